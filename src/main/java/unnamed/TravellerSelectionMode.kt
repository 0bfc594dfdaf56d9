package unnamed

/**
 * How the availability screen's date and travellers were chosen: by the screen itself, by the user, or
 * left without a date. It is sent by its analyticsName.
 */
enum class TravellerSelectionMode {
    AUTO,
    DATE_EMPTY,
    MANUAL;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}
