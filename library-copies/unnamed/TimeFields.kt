// Library copy of kotlinx-datetime's internal TimeFields object (hour/minute/second bounded fields and the nanosecond fraction field over property accessors, the FieldRequirement copy); the app's other TimeFields names (MutableDateTimeOffset's supertype, DateTimeFormatLambda's hour/minute/second builder calls) mean the format builder API, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

internal object TimeFields {

    /**
     * Both bounds are inclusive, so hours run from 0 to 23 and a value of 24 is out of range.
     */
    @JvmField
    val hourField =
        BoundedIntField(FieldRequirement(HourPropertyReference), 0, 23, null, 56)

    @JvmField
    val minuteField =
        BoundedIntField(FieldRequirement(MinuteProperty), 0, 59, null, 56)

    /**
     * Seconds are capped at 59, so a value of 60 falls outside the range.
     */
    @JvmField
    val secondField =
        BoundedIntField(FieldRequirement(SecondProperty), 0, 59, null, 40)

    /**
     * Only this field is given the explicit name "nanosecond".
     */
    @JvmField
    val nanoField =
        FractionField(
            FieldRequirement(FractionOfSecondPropertyReference, "nanosecond"),
            DecimalFraction(0, 9),
            10
        )

    init {
        // These accessors get no bounded field; they are only constructed.
        FieldRequirement(MarkerTimeProperty)
        FieldRequirement(ClockTimeProperty)
    }
}
