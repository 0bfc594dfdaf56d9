/*
 * Draws one arc from a draw callback with a square-capped stroke 8 pixels wide, reading the
 * progress value again on every call so the arc follows it; kind 0 picks the top color and 270,
 * any other kind the left color and 180.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws an arc on a canvas; [kind] selects the color and the fixed angle.
 */
class ArcDrawer(
    private val colors: ColorPalette,
    progress: AnimatedValue,
    private val kind: Int
) : (DrawScope) -> Unit {
    private val progress: ValueState = progress

    /**
     * getValue must return a Number, or the cast throws during drawing.
     */
    override fun invoke(scope: DrawScope) {
        // Only exactly 0 takes this branch, and every other value, negatives included, draws the
        // left arc.
        if (kind == 0) {
            DrawScope.drawArc(
                scope,
                colors.topArcColor,
                (progress.getValue() as Number).toFloat(),
                270.0f,
                0L,
                0L,
                0.0f,
                Stroke(width = 8.0f, cap = androidx.compose.ui.graphics.StrokeCap.Square),
                880
            )
        } else {
            DrawScope.drawArc(
                scope,
                colors.leftArcColor,
                (progress.getValue() as Number).toFloat(),
                180.0f,
                0L,
                0L,
                0.0f,
                Stroke(width = 8.0f, cap = androidx.compose.ui.graphics.StrokeCap.Square),
                880
            )
        }
    }
}
