/*
 * Data for one time chip: its state, time, price difference and time zone, plus a generated id and
 * an optional click handler, with equality and hashing covering all six.
 */
package unnamed

import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID

class CalendarChipData(
    var currentState: ChipState,
    val time: LocalTime,
    val priceDifference: String,
    var timeZone: ZoneId
) {

    /**
     * Each instance draws a random UUID that equals compares first, so two chips built from
     * identical arguments are not equal and hash differently.
     */
    val id: String = UUID.randomUUID().toString()

    var onClick: Function2<*, *, *>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarChipData) return false
        if (id != other.id) return false
        // currentState, timeZone and onClick are mutable yet feed equals and hashCode, so changing
        // them while the chip is in a hash-based set or map leaves it filed under a stale hash.
        if (onClick != other.onClick) return false
        // State is compared by identity, unlike the other fields.
        if (currentState !== other.currentState) return false
        if (time != other.time) return false
        if (priceDifference != other.priceDifference) return false
        if (timeZone != other.timeZone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (onClick?.hashCode() ?: 0)
        result = result * 31 + currentState.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + priceDifference.hashCode()
        result = result * 31 + timeZone.hashCode()
        return result
    }

    override fun toString(): String =
        "CalendarChipData(id=$id, onClick=$onClick, currentState=$currentState, time=$time, " +
            "priceDifference=$priceDifference, timeZone=$timeZone)"
}
