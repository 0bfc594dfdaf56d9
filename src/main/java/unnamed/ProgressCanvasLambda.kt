package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Canvas draw block driven by a progress state.
 *
 * Mode 0 draws a circle in [color] with the progress as its alpha; any other mode fills a rect
 * in [color] with the progress, clamped to 0..1, as alpha.
 */
class ProgressCanvasLambda(
    val color: Color,
    val progress: State<Float>,
    val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        when (mode) {
            // Only the rect branch clamps; mode 0 passes progress into the color's alpha
            // unclamped, while the rect turns 1.4 into 1.
            0 -> p1.drawCircle(
                color = color.copy(alpha = progress.value),
            )
            else -> p1.drawRect(
                color = color,
                alpha = (progress.value).coerceIn(minimumValue = 0f, maximumValue = 1f),
            )
        }
    }
}
