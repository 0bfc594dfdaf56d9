package unnamed

/**
 * The schema's duration-filter codes whose raw values ValueConverter maps onto DurationTag minute ranges.
 */
enum class DurationFilterCode(val rawValue: String) {
    ZERO_TO_ONE_HOUR("ZERO_TO_ONE_HOUR"),
    ONE_TO_FOUR_HOURS("ONE_TO_FOUR_HOURS"),
    FOUR_HOURS_TO_ONE_DAY("FOUR_HOURS_TO_ONE_DAY"),
    ONE_TO_THREE_DAYS("ONE_TO_THREE_DAYS"),
    THREE_DAYS_PLUS("THREE_DAYS_PLUS");
}
