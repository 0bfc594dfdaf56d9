package unnamed

/** The kind of change a booking-change analytics event reports. It is sent by its analyticsName. */
enum class AnalyticsChangeType {
    TRAVELLERS_ADDED,
    TRAVELLERS_REMOVED,
    TRAVELLER_DETAILS_EDITED,
    DATE_TIME_OPTION_CHANGED;

    // The string form follows AnalyticsCta's analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}

/** MmbConfirmChangeViewModel's name for the same values. */
typealias AmendBookingConfirmationMapping = AnalyticsChangeType
