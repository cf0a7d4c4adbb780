/*
 * Placement step that places each already-measured child, in list order, at offset (0, 0) with
 * zIndex 0, so the children overlap at the corner.
 */
package app.util;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that puts every measured child at the layout's top-left corner.
 */
public final class PlaceablesBlock implements Function1<Placeable.PlacementScope, Unit> {
    public final int kind;
    public final ArrayList placeables;

    public PlaceablesBlock(int kind, ArrayList placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override public final Unit invoke(Placeable.PlacementScope scope) {
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            // Offsets are relative to the parent layout, so every child shares its top-left
            // corner.
            scope.place((Placeable) placeables.get(i), 0, 0, 0f);
        }
        return Unit.INSTANCE;
    }
}
