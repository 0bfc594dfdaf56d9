package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velvizo.mobile.android.R

/** The image shown where a product, place or wishlist has no photo of its own. */
enum class ImageFallback(@DrawableRes val drawableResId: Int) {
    GENERIC_SMALL(R.drawable.img_fallback_generic_small),
    GENERIC_LARGE(R.drawable.img_fallback_generic_large),
    WISHLIST(R.drawable.img_fallback_wishlist),
    GEO(R.drawable.img_fallback_geo),
    GEO_VERTICAL(R.drawable.img_fallback_geo_vertical);

    val source: ImageSource get() = DrawableResSource(drawableResId)
}

typealias FallbackImage = ImageFallback

/** [fallback]'s image filling [modifier]'s bounds, in the lowered form its callers use. */
@Suppress("UNUSED_PARAMETER")
fun FallbackImage(modifier: Modifier, fallback: ImageFallback, composer: Composer, changed: Int) {
    composer.call { Image(painterResource(fallback.drawableResId), null, modifier, contentScale = ContentScale.Crop) }
}
