package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's type of a product list filter (ProductListFilterAttributes' type, read by raw value in
 * ProductFilterAdapter and selected in ProductFilterSelections). No file of the app lists the schema's
 * values: those below are the types the backend stand-in sends; any other raw value reads as UNKNOWN__.
 */
enum class FilterType2(val rawValue: String) {
    // chosen: not shown in the code (each type below: the backend stand-in's filter list sends LINK for
    // the link filter, MULTI_SELECT for the option filters and RANGE for the price range, the three
    // attribute variants of ProductListFilterAttributes)
    LINK("LINK"),
    MULTI_SELECT("MULTI_SELECT"),
    RANGE("RANGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
