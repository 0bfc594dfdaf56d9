package unnamed

import kotlinx.serialization.Serializable

/** The kind of a product feature line on the product page; mapped from the backend's FeatureType (toFeatureType). */
@Serializable
enum class ProductFeatureType {
    VELVIZO_EXPERIENCE_AWARD_WINNER,
    DURATION,
    AVAILABILITY,
    CHECKING_AVAILABILITY,
    INSTANT_CONFIRMATION,
    MOBILE_TICKET,
    FREE_CANCELLATION,
    RESERVE_NOW_AND_PAY_LATER,
    GROUP_SIZE,
    LANGUAGE_AVAILABLE,
    TOUR_LANGUAGES,
    PICKUP_OFFERED,
    RECOMMENDATION_LABEL,
    UNKNOWN,
}
