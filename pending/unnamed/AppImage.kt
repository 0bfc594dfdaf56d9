package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * The app's image ([RemoteImage], loaded with Coil) as Compose source calls it: [source] is a URL or a
 * drawable resource ([ImageSource]); no placeholder or error content, centred, fully opaque.
 */
@Composable
fun AppImage(
    source: ImageSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // Mask of RemoteImage's parameters left to their defaults: placeholder (8), error (16),
    // alignment (32) and alpha (128).
    RemoteImage(source, modifier, contentDescription, null, null, null, contentScale, 1f, colorFilter, currentComposer, 0, 8 or 16 or 32 or 128)
}
