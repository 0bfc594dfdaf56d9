/*
 * Snackbar action holding filter data and two flags, with value equality over all three fields.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.filter.FilterData

class OpenFilters(
    val filterData: FilterData,
    val includeGroupCategory: Boolean,
    val isFromAllFilters: Boolean
) : SnackbarAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFilters) return false
        return filterData == other.filterData &&
            includeGroupCategory == other.includeGroupCategory &&
            isFromAllFilters == other.isFromAllFilters
    }

    override fun hashCode(): Int {
        // Booleans hash to 1231 for true and 1237 for false, so includeGroupCategory true and
        // isFromAllFilters false give (h*31+1231)*31+1237, where h is filterData's hash.
        val result = (filterData.hashCode() * 31 + includeGroupCategory.hashCode()) * 31
        return isFromAllFilters.hashCode() + result
    }

    override fun toString(): String =
        "OpenFilters(filterData=$filterData, includeGroupCategory=$includeGroupCategory, isFromAllFilters=$isFromAllFilters)"
}
