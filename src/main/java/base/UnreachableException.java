package base;

/**
 * Thrown where a call that never returns has returned.
 */
public final class UnreachableException extends RuntimeException {
}
