/*
 * Draws a directional shape in the given color through DirectionalDrawHelper.draw. Its size is
 * capped by the height and its padding is clamped to the space left over. Under right-to-left
 * layout the drawing is mirrored horizontally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionalDrawLambda implements Function1 {

    public final long color;
    public final int mode;

    public DirectionalDrawLambda(long color, int mode) {
        this.color = color;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        // the low 32 bits of the packed size hold the height
        float w = Math.min(scope.toPx(DirectionalDrawHelper.MIN_STRIDE), Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xFFFFFFFFL)));
        float pad = scope.toPx(DrawDefaults.ARROW_PADDING);
        // Half of the height left over after the shape; pad is cut down to it. For example, height
        // 40 and size 24 give gap 8, so a padding of 12 becomes 8.
        float gap = (Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xFFFFFFFFL)) - w) / 2;
        if (!(gap > pad)) pad = gap;
        if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = scope.getCenter();
            DrawContext ctx = scope.getDrawContext();
            // Taken before the mirror is applied and handed to StaticHelpers.restoreAndSet in the
            // finally block, which runs even if drawing throws.
            long size = ctx.getSize_NH_jbRc();
            ctx.getCanvas().save();
            try {
                ctx.getTransform().scale(-1.0f, 1.0f, center);
                DirectionalDrawHelper.draw(scope, mode, color, w, pad);
            } finally {
                StaticHelpers.restoreAndSet(ctx, size);
            }
        } else {
            DirectionalDrawHelper.draw(scope, mode, color, w, pad);
        }
        return Unit.INSTANCE;
    }
}
