// Library copy of kotlinx-datetime IncompleteLocalDateTime (the format parser's date and time field container); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class DateTimeFieldModel(
    val date: DateFields,
    val time: TimeFields,
) : ReadingControl, DayOfYearHolder, Copyable {
    /**
     * Starts with fresh DateFields and TimeFields.
     */
    constructor() : this(DateFields(), TimeFields())

    /**
     * Hour and minute are stored on date, not time. Only the range, step, bounds and value
     * accessors go to time.
     */
    override fun getHour() = date.hour
    override fun setHour(value: Int?) {
        date.hour = value
    }

    override fun getMinute() = date.minute
    override fun setMinute(value: Int?) {
        date.minute = value
    }

    override fun getDayOfMonth() = date.dayOfMonth
    override fun setDayOfMonth(value: Int?) {
        date.dayOfMonth = value
    }

    /**
     * Month and year go through date.yearMonth, so changing them changes that shared object.
     */
    override fun getMonth() = date.yearMonth.month
    override fun setMonth(value: Int?) {
        date.yearMonth.month = value
    }

    override fun getYear() = date.yearMonth.year
    override fun setYear(value: Int?) {
        date.yearMonth.year = value
    }

    override fun getUpper(): Int? = time.upper
    override fun setUpper(value: Int?) {
        time.upper = value
    }

    override fun getLower(): Int? = time.lower
    override fun setLower(value: Int?) {
        time.lower = value
    }

    override fun getStep(): Int? = time.step
    override fun setStep(value: Int?) {
        time.step = value
    }

    override fun getCurrentValue(): Int? = time.currentValue
    override fun setCurrentValue(value: Int?) {
        time.currentValue = value
    }

    override fun getDefaultValue(): Int? = time.defaultValue
    override fun setDefaultValue(value: Int?) {
        time.defaultValue = value
    }

    override fun getRange(): TimeMarker? = time.range
    override fun setRange(value: TimeMarker) {
        time.range = value
    }

    override fun toValueObject(): DecimalFraction? = time.toValueObject()
    override fun setValueObject(value: DecimalFraction) {
        time.setValueObject(value)
    }

    /**
     * Returns Any to satisfy Copyable, so callers must cast back to DateTimeFieldModel.
     */
    override fun copy(): Any = DateTimeFieldModel(date.copy(), time.copy())
}
