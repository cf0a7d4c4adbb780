/*
 * Placement step for a layout that places no children.
 */
package app.util;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that places nothing.
 */
public final class EmptyBlock implements Function1<Placeable.PlacementScope, Unit> {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final EmptyBlock INSTANCE = new EmptyBlock();

    @Override public final Unit invoke(Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }
}
