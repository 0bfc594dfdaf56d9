// Library copy of kotlinx-datetime's format internals (a YearMonth format's intermediate conversion, two modes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Mode 0 passes values through unchanged, wrapped in RawValue. Any other mode converts
 * SerializableYearMonth to and from a MutableIntRange, with start holding the year and end the
 * month number.
 */
class DualModeAdapter(
    val actualFormat: FormatSet,
    val mode: Int
) : FormatConverter() {

    override val format: FormatSet
        get() = when (mode) {
            0 -> actualFormat
            else -> actualFormat
        }

    /**
     * The schema follows the mode: mode 0 uses AccessorHolder.accessor, and every other mode uses
     * DateTimeParsing.EMPTY_PARSER.
     */
    override val schema: Copyable
        get() = when (mode) {
            0 -> AccessorHolder.accessor
            else -> DateTimeParsing.EMPTY_PARSER
        }

    override fun toIntermediate(value: Any): Copyable? {
        if (mode == 0) {
            return (value as RawValue).contents
        }
        val serializableYearMonth = value as SerializableYearMonth
        return MutableIntRange(
            null,
            null
        ).apply {
            start = serializableYearMonth.yearMonth.year
            // The month value is 1-based and the entries index is 0-based. For March, value 3
            // reads entries[2], whose ordinal is 2, and adding 1 stores 3.
            end = CalendarMonth.entries[serializableYearMonth.yearMonth.month.value - 1].ordinal + 1
        }
    }

    override fun fromIntermediate(intermediate: Copyable?): Any? {
        if (mode == 0) {
            return RawValue(intermediate as MutableDateTimeOffset)
        }
        val copyable = intermediate as MutableIntRange
        val start = copyable.start
        // Each field is checked under its own name before the non-null assertion that follows it.
        DateTimeParsing.requireFieldPresent(start, "year")
        val year = start!!.toInt()
        val end = copyable.end
        DateTimeParsing.requireFieldPresent(end, "monthNumber")
        val monthNumber = end!!.toInt()
        return SerializableYearMonth(year, monthNumber)
    }
}
