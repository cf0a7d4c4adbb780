/*
 * Compose content lambdas picked by kind, with target the MainActivity. Kind 0 draws the
 * activity's ProductScreen. Kind 1 wraps a fresh kind-0 lambda in AppTheme, so its content is the
 * product screen rendered inside the theme. Each branch first reads the changed flags and skips
 * the group when the composer can reuse earlier output.
 */
package app.sync;

import kotlin.Unit;

import com.prinotia.app.MainActivity;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ContentLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        int i11;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Flags of 2 with a skipping composer skip the group. Flags of 0, or a composer
                // that is not skipping, call ProductScreen with changed value 0.
                if ((((Number) i).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ((MainActivity) this.target).ProductScreen(composer2, 0);
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A new kind-0 lambda over the same activity is built on each invocation and
                    // handed to composableLambda.
                    ContentLambda nestedLambda = new ContentLambda((MainActivity) this.target, 0);
                    // AppTheme gets false, false, the tracked lambda and the constant flags 384.
                    AppTheme.render(false, false, ComposableLambdaKt.composableLambda(
                            composer3, 281101850, true, nestedLambda), composer3, 384);
                }
                return Unit.INSTANCE;

            default:
                Composer composer4 = (Composer) composer;
                i11 = ((Number) i).intValue();
                // Runs when the low two bits differ from 2 or the composer is not skipping;
                // otherwise it skips to the end of the group.
                if ((i11 & 3) != 2 || !composer4.getSkipping()) {
                    throw null;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
