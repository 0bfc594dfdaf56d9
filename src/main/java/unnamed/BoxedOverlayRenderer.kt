package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The renderer BoxedLayoutLambda draws its overlay with, given its modifier, offsets, shape and colour. */
interface BoxedOverlayRenderer {
    fun Render(modifier: Modifier, offsetX: Float, offsetY: Float, shape: Shape, colour: Long, composer: Composer, changed: Int)
}
