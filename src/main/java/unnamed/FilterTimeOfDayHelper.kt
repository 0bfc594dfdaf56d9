/*
 * Maps an exact, case-sensitive entry name to its FilterTimeOfDay, falling back to UNKNOWN instead
 * of throwing.
 */
package unnamed

import com.velvizo.android.common.FilterTimeOfDay

object FilterTimeOfDayHelper {
    fun fromName(value: String): FilterTimeOfDay {
        return FilterTimeOfDay.entries.firstOrNull { it.name == value } ?: FilterTimeOfDay.UNKNOWN
    }
}
