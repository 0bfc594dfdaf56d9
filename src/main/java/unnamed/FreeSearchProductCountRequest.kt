/*
 * Carries the inputs of a free-text product count request. hashCode and toString treat it as if it
 * also held sortType null, offset 0 and limit 1. The generated equals still compares only the five
 * declared properties.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange

data class FreeSearchProductCountRequest(
    val ttdId: TtdId.FreeTextSearch,
    val dateRange: LocalDateRange?,
    val filterMap: Map<TagCategory, Set<TagId>>?,
    val travellerAdults: Int?,
    val travellerChildAges: List<Int>?,
) {
    // A count request always has no sort type, offset 0 and limit 1.
    override fun hashCode(): Int {
        var result = ttdId.hashCode()
        result = result * 31 + (dateRange?.hashCode() ?: 0)
        // Each fixed field still takes a multiply by 31. A null sortType adds 0 here, and offset 0
        // adds 0 on the next line.
        result = result * 31 // sortType
        result = result * 31 // offset
        // limit adds its constant value of 1.
        result = result * 31 + 1 // limit
        result = result * 31 + (filterMap?.hashCode() ?: 0)
        result = result * 31 + (travellerAdults?.hashCode() ?: 0)
        result = result * 31 + (travellerChildAges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FreeSearchProductCountRequest(ttdId=$ttdId, dateRange=$dateRange, sortType=null, offset=0, limit=1, " +
            "filterMap=$filterMap, travellerAdults=$travellerAdults, travellerChildAges=$travellerChildAges)"
}
