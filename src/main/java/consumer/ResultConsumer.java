package consumer;

/** androidx.core.util.Consumer, the listener type of the capture pipeline's edges. */
public interface ResultConsumer extends androidx.core.util.Consumer<Object> {
}
