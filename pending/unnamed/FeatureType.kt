package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's product feature type (the features a product page lists). A raw value the
 * app doesn't know reads as UNKNOWN__.
 */
enum class FeatureType(val rawValue: String) {
    VELVIZO_EXPERIENCE_AWARD_WINNER("VELVIZO_EXPERIENCE_AWARD_WINNER"),
    DURATION("DURATION"),
    AVAILABILITY("AVAILABILITY"),
    CHECKING_AVAILABILITY("CHECKING_AVAILABILITY"),
    INSTANT_CONFIRMATION("INSTANT_CONFIRMATION"),
    MOBILE_TICKET("MOBILE_TICKET"),
    FREE_CANCELLATION("FREE_CANCELLATION"),
    RESERVE_NOW_AND_PAY_LATER("RESERVE_NOW_AND_PAY_LATER"),
    GROUP_SIZE("GROUP_SIZE"),
    LANGUAGE_AVAILABLE("LANGUAGE_AVAILABLE"),
    TOUR_LANGUAGES("TOUR_LANGUAGES"),
    PICKUP_OFFERED("PICKUP_OFFERED"),
    RECOMMENDATION_LABEL("RECOMMENDATION_LABEL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FeatureType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): FeatureType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
