/*
 * Holds a date-range filter together with its selection callback, and compares, hashes and prints
 * the filter by both values.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.ui.filter.TtdFilter

class DatesFilter(
    val selectedDateRange: LocalDateRange?,
    val onDateSelected: FilterActionCallback,
) : TtdFilter() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatesFilter) return false
        if (selectedDateRange != other.selectedDateRange) return false
        if (onDateSelected != other.onDateSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // A null range hashes as 0, so the hash is then 31 times the callback's hash; two filters
        // are equal only when their callbacks are also equal.
        var result = selectedDateRange?.hashCode() ?: 0
        result = 31 * result + onDateSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dates(selectedDateRange=$selectedDateRange, onDateSelected=$onDateSelected)"
    }
}
