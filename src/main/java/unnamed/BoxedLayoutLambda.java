/*
 * A restart lambda that calls the renderer's Render again with the stored modifier, offsets, shape
 * and colour. The last constructor argument is dropped. The caller's incoming changed argument is
 * ignored, and a fixed mask is used on every recomposition.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoxedLayoutLambda implements Function2 {
    public final Shape shape;
    public final Modifier modifier;
    public final float offsetX;
    public final float offsetY;
    public final BoxedOverlayRenderer painter;
    public final long colour;

    public BoxedLayoutLambda(BoxedOverlayRenderer painter, Modifier modifier, float offsetX, float offsetY, Shape shape, long colour, int i) {
        this.painter = painter;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.colour = colour;
    }

    @Override
    public final Object invoke(Object arg8, Object arg9) {
        Composer composer = (Composer)arg8;
        // The same constant mask goes out whatever changed, so Render receives identical flags on
        // each call.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.painter.Render(this.modifier, this.offsetX, this.offsetY, this.shape, this.colour, composer, dirty);
        return Unit.INSTANCE;
    }
}
