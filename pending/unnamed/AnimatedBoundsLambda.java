/*
 * Measures one child with the given constraints and hands the result to
 * QueryProvider.queryDefault. It passes the child's measured width and height and a ModifierLambda
 * that carries the placeable and the five captured values.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class AnimatedBoundsLambda implements Function3 {
    public final OverscrollController style;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final Shape shape;

    @Override
    public final Object invoke(Object composable, Object measurable, Object constraints) {
        QueryProvider scope = (QueryProvider) composable;
        // The casts need a QueryProvider scope, a Measurable and a FrameTimeKt whose value field
        // holds the constraints; any other argument type throws ClassCastException.
        Placeable placeable = ((Measurable) measurable).measure(((FrameTimeKt) constraints).value);
        return QueryProvider.queryDefault(scope, placeable.getWidth(), placeable.getHeight(),
                new ModifierLambda(placeable, style, enabled, startPadding, endPadding, shape));
    }

    public AnimatedBoundsLambda(OverscrollController style, boolean enabled, float startPadding, float endPadding, Shape shape) {
        this.style = style;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
    }
}
