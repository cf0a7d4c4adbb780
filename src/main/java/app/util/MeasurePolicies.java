/*
 * Measures children for two shared layout rules selected by kind. Kind 0 measures every child with
 * the unchanged constraints, in list order, and passes the results to a PlaceablesBlock; any other
 * kind ignores the children and uses EmptyBlock. Both report the width and height unpacked from
 * the constraints and no alignment lines.
 */
package app.util;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;

import layout.LayoutChild;
import layout.LayoutRule;
import measure.MeasureContext;
import measure.MeasureOutcome;
import units.PackedConstraints;

public final class MeasurePolicies implements LayoutRule {
    public static final MeasurePolicies listInstance = new MeasurePolicies(0);
    public static final MeasurePolicies emptyInstance = new MeasurePolicies(1);
    public final int kind;

    public MeasurePolicies(int kind) {
        this.kind = kind;
    }

    @Override public final MeasureOutcome measure(MeasureContext measureScope, List list, long constraints) {
        switch (kind) {
            case 0: {
                // Sized to the child count up front; placeables keep the children's list order,
                // which PlaceablesBlock then receives.
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((LayoutChild) list.get(i)).measure(constraints));
                }
                int width = PackedConstraints.width(constraints);
                int height = PackedConstraints.height(constraints);
                PlaceablesBlock content = new PlaceablesBlock(0, placeables);
                return measureScope.layout(width, height, MapsKt.emptyMap(), content);
            }
            default: {
                int width = PackedConstraints.width(constraints);
                int height = PackedConstraints.height(constraints);
                EmptyBlock emptyPolicy = EmptyBlock.INSTANCE;
                return measureScope.layout(width, height, MapsKt.emptyMap(), emptyPolicy);
            }
        }
    }
}
