/*
 * Serializable product summary: pricingInfo and reviewSummary may be absent and default to null,
 * while productCode, title and photoSizes are required. PricingInfo here is PricingInfo3 imported
 * under an alias.
 */
package unnamed

import com.velvizo.android.common.Media.PhotoSize
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import unnamed.PricingInfo3 as PricingInfo
import kotlinx.serialization.Serializable

@Serializable
data class Product13(
    public val productCode: String,
    public val title: String,
    public val pricingInfo: PricingInfo? = null,
    public val photoSizes: List<PhotoSize>,
    public val reviewSummary: ReviewSummary? = null,
)
