package unnamed

import android.content.Context
import com.velvizo.mobile.android.R

internal data class InDestinationCardData(
    val productCode: String,
    val onClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val isSaved: Boolean,
    val title: String,
    val duration: (Context) -> String,
    val reviewRating: Float,
    val minPrice: String?,
    val chargeUnit: ChargeUnit?,
    val comparisonPrice: String?,
    val predefinedLabel: CommerceLabel?,
    val thumbnailImageSource: ImageSource,
    val fallbackImage: ImageFallback,
    val index: Int,
) : BaseCardData(productCode) {
    /**
     * Resolved once at construction from chargeUnit; null when no charge unit (or an unknown one) is
     * given, so no unit label string is chosen.
     */
    val chargeUnitLabelResId: Int? = when (chargeUnit) {
        ChargeUnit.PER_PERSON -> R.string.velvizo_shelves_price_person_v2
        ChargeUnit.PER_GROUP -> R.string.velvizo_shelves_price_group_v2
        ChargeUnit.UNKNOWN -> null
        null -> null
    }
}
