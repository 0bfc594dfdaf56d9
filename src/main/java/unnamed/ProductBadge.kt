package unnamed

import kotlinx.serialization.Serializable

/** A product's badge in search filters (AdditionalFilterValue.key); mapped to the backend's BadgeType. */
@Serializable
enum class ProductBadge {
    FREE_CANCELLATION,
    LIKELY_TO_SELL_OUT,
    SKIP_THE_LINE,
    PRIVATE_TOUR,
    NEW_ON_VELVIZO,
    ON_SALE,
    UNKNOWN,
    ;

    /** Holder of the adapters read as ProductBadge.<name> (RnplAmendmentInputAdapter.kt). */
    companion object
}
