/*
 * Holds product details for a comparison view. Most fields are nullable; only productCode,
 * reviewRating, reviewCount and inclusions are required. inclusions is a mutable ArrayList, so
 * equals and hashCode follow later changes to its contents.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

data class CompareViewData(
    val productCode: String,
    val image: ImageSource?,
    val productTitle: String?,
    val productDescription: String?,
    val location: ProductLocation?,
    val duration: ItineraryDuration?,
    val durationFeature: String?,
    val groupSize: String?,
    val languageAvailable: String?,
    val reviewRating: Float,
    val reviewCount: Int,
    val commerceLabel: CommerceLabel?,
    val cancellationTitle: String?,
    val cancellationSubtitle: String?,
    val inclusions: ArrayList<String>,
    val minPrice: String?,
    val price: Money?,
    val comparisonPrice: String?,
    val amountSaved: String?
)
