/*
 * Holds date, time and UTC offset values in three nested mutable parts plus a zone id, and
 * presents each value as a flat nullable property that reads and writes straight through to the
 * part that owns it. Because the properties only forward, the parts are the single store: a write
 * through this class or directly on date, time or offset changes the same state. Equality, hashing
 * and copy all work from those three parts and the zone id.
 */
package unnamed

import kotlinx.datetime.format.AmPmMarker

/**
 * Mutable container for date, time and UTC offset fields, plus an optional zone id.
 * May have illegal states.
 */
class MutableDateTimeOffset(
    val date: LocalDateFields = LocalDateFields(),
    val time: LocalTimeFields = LocalTimeFields(),
    val offset: MutableUtcOffset = MutableUtcOffset(null, null, null, null),
    var zoneId: String? = null
) : DateFields, TimeFields, OffsetFields, Copyable<MutableDateTimeOffset> {

    /**
     * Year and month sit one level deeper, on date.date, while day, day of week and day of year
     * sit on date itself.
     */
    override var year: Int?
        get() = date.date.year
        set(value) {
            date.date.year = value
        }

    override var month: Int?
        get() = date.date.month
        set(value) {
            date.date.month = value
        }

    override var day: Int?
        get() = date.day
        set(value) {
            date.day = value
        }

    override var dayOfWeek: Int?
        get() = date.dayOfWeek
        set(value) {
            date.dayOfWeek = value
        }

    override var dayOfYear: Int?
        get() = date.dayOfYear
        set(value) {
            date.dayOfYear = value
        }

    override var hour: Int?
        get() = time.hour
        set(value) {
            time.hour = value
        }

    override var hourOfAmPm: Int?
        get() = time.hourOfAmPm
        set(value) {
            time.hourOfAmPm = value
        }

    override var amPm: AmPmMarker?
        get() = time.amPm
        set(value) {
            time.amPm = value
        }

    override var minute: Int?
        get() = time.minute
        set(value) {
            time.minute = value
        }

    override var second: Int?
        get() = time.second
        set(value) {
            time.second = value
        }

    override var nanosecond: Int?
        get() = time.nanosecond
        set(value) {
            time.nanosecond = value
        }

    override var fractionOfSecond: DecimalFraction?
        get() = time.fractionOfSecond
        set(value) {
            time.fractionOfSecond = value
        }

    override var offsetIsNegative: Boolean?
        get() = offset.isNegative
        set(value) {
            offset.isNegative = value
        }

    override var offsetHours: Int?
        get() = offset.hours
        set(value) {
            offset.hours = value
        }

    override var offsetMinutes: Int?
        get() = offset.minutes
        set(value) {
            offset.minutes = value
        }

    override var offsetSeconds: Int?
        get() = offset.seconds
        set(value) {
            offset.seconds = value
        }

    /**
     * Equal only when all three parts and the zone id match, so a null zone id never equals a set
     * one.
     */
    override fun equals(other: Any?): Boolean =
        other is MutableDateTimeOffset && other.date == date && other.time == time && other.offset == offset && other.zoneId == zoneId

    /**
     * Mixes the part hashes with xor; a null zone id contributes 0.
     */
    override fun hashCode(): Int =
        (date.hashCode() xor time.hashCode()) xor offset.hashCode() xor (zoneId?.hashCode() ?: 0)

    /**
     * Date and time are duplicated through their own copy, and the offset is rebuilt from its four
     * current values.
     */
    override fun copy(): MutableDateTimeOffset =
        MutableDateTimeOffset(
            date.copy(),
            time.copy(),
            MutableUtcOffset(offset.isNegative, offset.hours, offset.minutes, offset.seconds),
            zoneId
        )
}
