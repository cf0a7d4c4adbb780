package functional;

/** androidx.arch.core.util.Function, as the processor factory and encoder-info finder take it. */
public interface ObjectFunction extends androidx.arch.core.util.Function<Object, Object> {
}
