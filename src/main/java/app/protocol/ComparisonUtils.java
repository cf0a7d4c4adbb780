package app.protocol;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtils {
    /**
     * Composes the view's content again with the changed flags of its restart.
     */
    public static void compare(ComposeView host, Composer composer, int changed) {
        host.Content(composer, changed);
    }

    /**
     * Either side may be null; null sorts before any non-null value, and equal values give zero.
     */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
