package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's type of a product list filter (ProductListFilterAttributes' type, read by raw value in
 * ProductFilterAdapter and selected in ProductFilterSelections). No file names one of its values, so
 * none is listed: every raw value reads as UNKNOWN__.
 */
enum class FilterType2(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
