package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's explore type enum: which explore feed the explore query returns (and asks for, as
 * the search mode). A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class ShelfType2(val rawValue: String) {
    EXPLORE("EXPLORE"),
    EXPLORE_WITH_BOOKING("EXPLORE_WITH_BOOKING"),
    EXPLORE_WITH_GEO("EXPLORE_WITH_GEO"),
    EXPLORE_IN_DESTINATION("EXPLORE_IN_DESTINATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ExploreType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): ShelfType2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The explore view model's search mode is the same enum. */
typealias SearchMode = ShelfType2
