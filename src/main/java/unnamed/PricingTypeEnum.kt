package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's pricing type enum (PricingInfo.pricingType): priced per unit or per traveller by
 * age band. A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class PricingTypeEnum(val rawValue: String) {
    UNIT("UNIT"),
    TRAVELLER_BY_AGE_BAND("TRAVELLER_BY_AGE_BAND"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PricingType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): PricingTypeEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The wishlist UI mapper names the same enum this way. */
typealias PricingTypeDto = PricingTypeEnum
