package common;

/** The handle whose no-op Runnable processing.d_2 kind 1 is; it carries nothing. */
public interface ExecutorHandle {
}
