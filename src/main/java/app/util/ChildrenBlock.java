package app.util;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Placement block that hands the unmeasured children to the policy's owner, which measures and
 * places them in this scope.
 */
public final class ChildrenBlock implements Function1<Placeable.PlacementScope, Unit> {
    public final int kind;
    public final List measurables;
    public final LayoutPolicy policy;

    public ChildrenBlock(int kind, List measurables, LayoutPolicy policy) {
        this.kind = kind;
        this.measurables = measurables;
        this.policy = policy;
    }

    /**
     * policy.owner must be a two-argument function taking the placement scope and the measurables,
     * or the cast throws.
     */
    @Override public final Unit invoke(Placeable.PlacementScope scope) {
        ((Function2) policy.owner).invoke(scope, measurables);
        return Unit.INSTANCE;
    }
}
