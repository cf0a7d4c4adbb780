/*
 * Reports a layout sized to the width and height unpacked from the constraints, with no alignment
 * lines. Placement is left to a ChildrenBlock built from the children and this policy, and no
 * child is measured here.
 */
package app.util;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import java.util.List;

import layout.LayoutRule;
import measure.MeasureContext;
import measure.MeasureOutcome;
import units.PackedConstraints;

public final class LayoutPolicy implements LayoutRule {
    public final Function2 owner;

    public LayoutPolicy(Function2 owner) {
        this.owner = owner;
    }

    @Override public final MeasureOutcome measure(MeasureContext measureScope, List list, long constraints) {
        int width = PackedConstraints.width(constraints);
        int height = PackedConstraints.height(constraints);
        ChildrenBlock content = new ChildrenBlock(0, list, this);
        return measureScope.layout(width, height, MapsKt.emptyMap(), content);
    }
}
