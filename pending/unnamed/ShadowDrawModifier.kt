/*
 * Builds a drawing modifier that paints on top of the content after drawing it. It lays down a
 * translucent rectangle over the full bounds in the shadow color and a circle of shadowRadius at
 * the centre. Over these it draws a two-segment highlight path with a round cap and rounded joins.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

fun ShadowDrawModifier(
    shadowColor: Color,
    shadowRadius: Float,
    highlightTouchColor: Color,
    highlightTouchWidth: Float,
    highlightTouchHeight: Float,
    highlightTouchRadius: Float,
): Modifier {
    return Modifier.drawWithCache {
        onDrawWithContent {
            this@onDrawWithContent.drawContent()
            // An alpha of 0.3 tints the whole area while leaving the content drawn just before
            // still visible.
            drawRect(color = shadowColor, alpha = 0.3f)
            drawCircle(color = shadowColor, radius = shadowRadius)
            // Two connected strokes starting half the width left of the centre
            val path = Path().apply {
                moveTo(x = center.x - highlightTouchWidth / 2, y = center.y)
                // Take width 20, height 4 and radius 2, starting at (cx-10, cy). This segment ends
                // at (cx-6, cy+8), since it drops width/2 - radius. The next segment rises width -
                // 2*radius and ends at (cx+2, cy-8).
                relativeLineTo(dx = highlightTouchHeight, dy = highlightTouchWidth / 2 - highlightTouchRadius)
                relativeLineTo(dx = highlightTouchHeight * 2, dy = -(highlightTouchWidth - highlightTouchRadius * 2))
            }
            drawPath(
                path = path,
                color = highlightTouchColor,
                style = Stroke(
                    width = Dimensions.strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.cornerPathEffect(Dimensions.cornerRadius.toPx()),
                ),
            )
        }
    }
}
