/*
 * Holds the arguments for drawing an image from an AsyncImagePainter: painter and modifier are
 * required, while the description, alignment, scale, alpha and color filter have defaults.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

data class ImageData(
    val painter: AsyncImagePainter,
    val modifier: Modifier,
    val contentDescription: String? = "Image",
    val alignment: Alignment4 = Alignment.Center,
    val contentScale: GraphQlAdapters = ContentScale.SharedCachesHolder.cacheB,
    val alpha: Float = 1F,
    val colorFilter: ColorFilter? = null
)
