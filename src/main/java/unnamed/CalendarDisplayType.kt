package unnamed

/** The calendar the manage-activity screen showed, for its analytics event. It is sent by its analyticsName. */
enum class CalendarDisplayType {
    HORIZONTAL_CALENDAR,
    FULL_CALENDAR;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}
