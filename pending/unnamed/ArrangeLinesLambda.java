/*
 * Places two measured items and an anchor in a placement scope: side by side when arity is 0,
 * stacked vertically otherwise. The first item sits at the origin, the second starts where the
 * first ends, and the anchor is centred on the seam between them. items must hold at least two
 * entries, or get(1) throws.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrangeLinesLambda implements Function1 {
    @Override
    public final Object invoke(Object arg5) {
        ArrayList items;
        Placeable.PlacementScope scope = (Placeable.PlacementScope)arg5;
        switch(this.arity) {
            case 0: {
                items = this.items;
                scope.placeRelative(((PlacedItem)items.get(0)), 0, 0, 0.0f);
                scope.place(((PlacedItem)items.get(1)), ((PlacedItem)items.get(0)).width, 0, 0.0f);
                // With a first item 100 wide and an anchor 20 wide, the anchor lands at x = 100 -
                // 20 / 2 = 90, so it straddles the boundary.
                scope.place(this.anchor, ((PlacedItem)items.get(0)).width - this.anchor.width / 2, 0, 0.0f);
                break;
            }
            default: {
                items = this.items;
                scope.placeRelative(((PlacedItem)items.get(0)), 0, 0, 0.0f);
                scope.place(((PlacedItem)items.get(1)), 0, ((PlacedItem)items.get(0)).height, 0.0f);
                // The vertical twin of case 0: the anchor's y is the first item's height minus
                // half the anchor's height.
                scope.place(this.anchor, 0, ((PlacedItem)items.get(0)).height - this.anchor.height / 2, 0.0f);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final ArrayList items;
    public final PlacedItem anchor;
    public final int arity;

    public ArrangeLinesLambda(ArrayList list, PlacedItem placeable1, int arity) {
        this.arity = arity;
        this.items = list;
        this.anchor = placeable1;
    }
}
