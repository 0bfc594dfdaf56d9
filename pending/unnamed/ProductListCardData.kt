package unnamed

/**
 * productCode is both a field here and passed to BaseCardData. Lambdas compare by reference, so
 * cards rebuilt with new callbacks are unequal even when every other field matches.
 */
data class ProductListCardData(
    val productCode: String,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null,
    val onSaveClick: () -> Unit,
    val onCloseClick: (() -> Unit)? = null,
    val onViewed: (String?) -> Unit,
    val isSaved: Boolean,
    val isComparing: Boolean = false,
    val label: CommerceLabel?,
    val photos: ArrayList<String>,
    val title: String,
    val reviewRating: Float,
    val reviewCount: Int,
    val freeCancellation: Boolean,
    val duration: String?,
    val minPrice: String?,
    val comparisonPrice: String?,
    val amountSaved: String? = null,
    val chargeUnit: ChargeUnit?,
    val fallbackImage: FallbackImage = FallbackImage.GENERIC_LARGE,
    val showSimplifiedRatings: Boolean,
    val cardStyle: CardStyle = CardStyle.Default,
    val showCloseButton: Boolean = false,
    val showDebugBadge: Boolean = false,
    val onDebugBadgeClick: (() -> Unit)? = null,
) : BaseCardData(productCode)
