/*
 * Holds display data for one wishlisted product: only productCode and photoSizes are required,
 * while price, title, location and review summary may be null.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation

data class WishlistProductSummary(
    val productCode: String,
    val pricingInfo: ProductBookingInfo?,
    val photoSizes: List<Media.PhotoSize>,
    val title: String?,
    val primaryLocation: ProductLocation?,
    val reviewSummary: ReviewSummaryUi?,
)
