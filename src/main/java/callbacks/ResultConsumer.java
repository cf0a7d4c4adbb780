package callbacks;

/** androidx.core.util.Consumer, as the recorder's finalizers and spec setters take it. */
public interface ResultConsumer extends androidx.core.util.Consumer<Object> {
}
