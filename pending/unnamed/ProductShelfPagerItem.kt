/*
 * Renders one pager page of a product shelf: the photo at the page index, at full width, at a
 * height taken from thumbnailWidth, and tagged for tests.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope

class ProductShelfPagerItem(
    val product: ProductListCardData,
    val thumbnailWidth: Float
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * The composer and changed flags are passed straight through to RemoteImage.
     */
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // getOrNull keeps an index past the photo list from throwing: page 2 of a two-photo
        // product shows the generic large fallback image instead.
        RemoteImage(
            product.photos.getOrNull(page) ?: ImageFallback.GENERIC_LARGE.source,
            Modifier.fillMaxWidth(1.0f)
                .height(thumbnailWidth)
                .withTestTag("product_shelf_img_thumbnail"),
            null,
            null,
            null,
            null,
            SharedCachesHolder.cacheA,
            0.0f,
            null,
            composer,
            1572864,
            956
        )
    }
}
