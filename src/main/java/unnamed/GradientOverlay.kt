package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A top-to-bottom gradient through [colors] drawn over the content (an image's overlay, as the theme's overlayStart
 * to overlayEnd darken its lower part under a title), at [alpha].
 */
fun Modifier.gradientOverlay(colors: List<Color>, alpha: Float): Modifier = drawWithContent {
    drawContent()
    drawRect(Brush.verticalGradient(colors), alpha = alpha)
}
