package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's key of a product link filter (ProductLinkFilterAttributes' key, read by raw value in
 * ValueEntryAdapter and selected in ProductLinkFilterFields). No file of the app lists the schema's
 * values: those below are the keys the filter input and the backend stand-in use; any other raw value
 * reads as UNKNOWN__.
 */
enum class FilterKey(val rawValue: String) {
    // chosen: not shown in the code (each key below: the things-to-do filter input writes ATTRACTION,
    // CATEGORY, DURATION, LANGUAGES, PRICE, RATING, SPECIALS and TIME_OF_DAY; the backend stand-in's
    // filter list sends TAGS for the categories and NEARBY for the link filter; the filter classes
    // Attraction, Category, Duration, Language, Nearby, Price, Rating, Special and TimeOfDay match them)
    ATTRACTION("ATTRACTION"),
    CATEGORY("CATEGORY"),
    DURATION("DURATION"),
    LANGUAGES("LANGUAGES"),
    NEARBY("NEARBY"),
    PRICE("PRICE"),
    RATING("RATING"),
    SPECIALS("SPECIALS"),
    TAGS("TAGS"),
    TIME_OF_DAY("TIME_OF_DAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterKey", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
