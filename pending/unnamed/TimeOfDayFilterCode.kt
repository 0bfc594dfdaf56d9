package unnamed

/**
 * The schema's time-of-day filter codes whose raw values ValueConverter maps onto FilterTimeOfDay.
 */
enum class TimeOfDayFilterCode(val rawValue: String) {
    MORNING("MORNING"),
    AFTERNOON("AFTERNOON"),
    EVENING_AND_NIGHT("EVENING_AND_NIGHT");
}
