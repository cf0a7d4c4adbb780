package app.sync;

import base.VoidResult;

import com.prinotia.app.MainActivity;

import app.alert.Composer;

import composition.ComposableLambdaHolder;

import functions.SuspendBlock;

import theme.AppTheme;

public final class ContentLambda implements SuspendBlock {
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
                // Only the low two bits of i matter here. A value of 2 with a skipping composer
                // skips the group: for example, i = 6 skips, while i = 3 always renders.
                if ((((Number) i).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ((MainActivity) this.target).ProductScreen(0, composer2);
                }
                return VoidResult.INSTANCE;

            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) i).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 1 wraps the kind 0 content for the same activity inside
                    // AppTheme.render.
                    ContentLambda nestedLambda = new ContentLambda((MainActivity) this.target, 0);
                    AppTheme.render(false, false, ComposableLambdaHolder.create(
                            281101850, nestedLambda, composer3), composer3, 384);
                }
                return VoidResult.INSTANCE;

            default:
                Composer composer4 = (Composer) composer;
                i11 = ((Number) i).intValue();
                // shouldExecute gets bit 0 of i and whether the low two bits differ from 2. A
                // false result skips to the end of the group.
                if (composer4.shouldExecute((i11 & 1), (i11 & 3) != 2)) {
                    throw null;
                }
                composer4.skipToGroupEnd();
                return VoidResult.INSTANCE;
        }
    }
}
