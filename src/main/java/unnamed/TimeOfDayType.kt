package unnamed

/**
 * The schema's time-of-day enum that FilterMapper writes as FilterSortInput.timeOfDayTypes (by constant name);
 * UNKNOWN__ is Apollo's constant for values the schema does not define.
 */
enum class TimeOfDayType {
    MORNING,
    AFTERNOON,
    EVENING,
    UNKNOWN__,
}
