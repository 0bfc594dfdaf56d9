package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's key of a product link filter (ProductLinkFilterAttributes' key, read by raw value in
 * ValueEntryAdapter and selected in ProductLinkFilterFields). No file names one of its values, so
 * none is listed: every raw value reads as UNKNOWN__.
 */
enum class FilterKey(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FilterKey", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
