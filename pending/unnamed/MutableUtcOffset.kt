/*
 * Holds an offset's sign, hours, minutes and seconds as separately nullable fields, which
 * setFromOffset fills together from the offset's total seconds; copy, equals, hashCode and
 * toString all work over those four fields.
 */
package unnamed

import kotlin.math.abs

class MutableUtcOffset(
    public override var isNegative: Boolean?,
    public override var hours: Int?,
    public override var minutes: Int?,
    public override var seconds: Int?,
) : OffsetFields,
    Copyable {
    public fun setFromOffset(offset: UtcOffset) {
        // Example: totalSeconds -19800 gives isNegative true, hours 5, minutes 30 and seconds 0.
        isNegative = offset.zoneOffset.totalSeconds < 0
        val absSeconds = abs(offset.zoneOffset.totalSeconds)
        hours = absSeconds / 3600
        minutes = absSeconds / 60 % 60
        seconds = absSeconds % 60
    }

    public override fun copy(): MutableUtcOffset = MutableUtcOffset(isNegative, hours, minutes, seconds)

    public override fun equals(other: Any?): Boolean =
        other is MutableUtcOffset &&
            isNegative == other.isNegative &&
            hours == other.hours &&
            minutes == other.minutes &&
            seconds == other.seconds

    public override fun hashCode(): Int =
        (isNegative?.hashCode() ?: 0) +
            (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) +
            (seconds?.hashCode() ?: 0)

    public override fun toString(): String {
        val builder = StringBuilder()
        // An unset sign prints a space and unset parts print ??; numbers are not padded, so -19800
        // prints -5:30:0.
        builder.append(isNegative?.let { if (it) "-" else "+" } ?: " ")
        builder.append(hours ?: "??").append(':')
        builder.append(minutes ?: "??").append(':')
        return builder.append(seconds ?: "??").toString()
    }
}
