// Stands in for kotlin.ResultKt.throwOnFailure under a renamed holder.
package app.protocol;

public final class c0_2 {
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
