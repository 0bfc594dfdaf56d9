package unnamed

import androidx.compose.foundation.Image as PainterImage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/**
 * The app's image, loaded with Coil, in the lowered form its callers use: [source] is an [ImageSource]
 * (its data is loaded) or any model Coil loads (a URL, a drawable id ...). [error], a lowered
 * composable, is shown when the image can't be loaded. The `default` mask marks the parameters left
 * out (bit 1 modifier, 2 contentDescription, 3 placeholder, 4 error, 5 alignment, 6 contentScale,
 * 7 alpha, 8 colorFilter).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RemoteImage(
    source: Any?,
    modifier: Modifier?,
    contentDescription: String?,
    placeholder: Painter?,
    error: Function2<Composer, Int, Any?>?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val errorContent = if (default and 16 != 0) null else error
    composer.call {
        SubcomposeAsyncImage(
            model = if (source is ImageSource) source.data else source,
            contentDescription = if (default and 4 != 0) null else contentDescription,
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            loading = if (default and 8 != 0 || placeholder == null) null else { _ -> PainterImage(placeholder, null) },
            error = if (errorContent == null) null else { _ -> errorContent(currentComposer, 0) },
            alignment = if (default and 32 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale = if (default and 64 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            alpha = if (default and 128 != 0) DefaultAlpha else alpha,
            colorFilter = if (default and 256 != 0) null else colorFilter,
        )
    }
}
