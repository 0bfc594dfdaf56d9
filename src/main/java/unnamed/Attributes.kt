package unnamed

import java.util.Locale

/**
 * The element types of SearchFiltersAttributes (the SearchFiltersAttributes fragment of the search query's
 * filters), with the fields the document selects: additionalFilters { key name available selected },
 * durations { minimum maximum name available selected }, languages { key }, minimumRatings { minRating
 * available selected }.
 */
object Attributes {
    object SearchFilters {
        data class AdditionalFilter(val key: BadgeType, val name: String, val available: Boolean, val selected: Boolean)

        data class Duration(val minimum: Int?, val maximum: Int?, val name: String, val available: Boolean, val selected: Boolean)

        data class Language(val key: Locale)

        data class MinimumRating(val minRating: Double, val available: Boolean, val selected: Boolean)
    }
}
