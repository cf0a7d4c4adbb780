package selection;

/** A selector of compareBy(vararg selectors): kotlin's Function1. */
public interface KeySelector extends kotlin.jvm.functions.Function1<Object, Object> {
}
