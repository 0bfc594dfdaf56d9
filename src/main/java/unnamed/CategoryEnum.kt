package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's category of a product inclusion/exclusion detail; the mappers single out fees and
 * taxes (the extra fees the product page shows). A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class CategoryEnum(val rawValue: String) {
    FEES_AND_TAXES("FEES_AND_TAXES"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("InclusionExclusionCategory", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
