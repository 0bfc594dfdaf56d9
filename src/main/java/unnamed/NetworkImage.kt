package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/**
 * The design system's image from the network: [image] loaded with Coil, cropped to [modifier]'s bounds; [placeholder]
 * stands in while it loads and where it can't be loaded.
 */
@Composable
fun NetworkImage(
    image: ImageSource,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
) {
    SubcomposeAsyncImage(
        model = image.data,
        contentDescription = null,
        modifier = modifier,
        loading = placeholder?.let { content -> { content() } },
        error = placeholder?.let { content -> { content() } },
        contentScale = ContentScale.Crop,
    )
}
