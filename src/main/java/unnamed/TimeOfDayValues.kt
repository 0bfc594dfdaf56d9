/*
 * Pairs a header with a list. Equality and the hash depend on both, and toString prints them as
 * TimeOfDay(header=..., values=...).
 */
package unnamed

import java.util.ArrayList

class TimeOfDayValues(val values: ArrayList<*>, val header: String) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TimeOfDayValues) {
                if (header == other.header && values == other.values) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Multiplying the header hash by 31 before adding makes the result depend on which part each
     * hash came from.
     */
    override fun hashCode(): Int = (header.hashCode() * 31) + values.hashCode()

    override fun toString(): String {
        val sb = StringBuilder("TimeOfDay(header=").append(header).append(", values=")
        return MiscUtils5.appendListChar(sb, values, ')')
    }
}
