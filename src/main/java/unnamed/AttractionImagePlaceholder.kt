package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** An attraction card's image while its photo loads, and where it can't: the card's fallback image. */
@Composable
fun AttractionImagePlaceholder(data: AttractionCardData) {
    Image(painterResource(data.fallbackImage.drawableResId), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}
