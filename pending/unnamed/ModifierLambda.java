/*
 * A placement callback that places the stored item at offset (0, 0) with z-index 0 inside a
 * graphics layer. The layer's settings come from a ModifierContent built from the overscroll
 * state, the enabled flag, the two widths and the shape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierLambda
        implements Function1 {
    public final MeasuredItem modifier;
    public final OverscrollController state;
    public final boolean enabled;
    public final float minWidth;
    public final float maxWidth;
    public final Shape shape;

    public ModifierLambda(MeasuredItem placeable, OverscrollController overscrollState, boolean bl, float f, float f2, Shape layoutStyle) {
        this.modifier = placeable;
        this.state = overscrollState;
        this.enabled = bl;
        this.minWidth = f;
        this.maxWidth = f2;
        this.shape = layoutStyle;
    }

    @Override
    public Object invoke(Object object) {
        // A new ModifierContent is created on every placement pass, carrying the values captured
        // at construction.
        Placeable.PlacementScope placeable$PlacementScope;
        (placeable$PlacementScope = (Placeable.PlacementScope) object).placeWithLayer(
                this.modifier,
                0,
                0,
                0.0f,
                new ModifierContent(this.state, this.enabled, this.minWidth, this.maxWidth, this.shape));
        return Unit.INSTANCE;
    }
}
