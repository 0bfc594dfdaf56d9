package unnamed

/** The booking details section that an analytics event names. */
enum class TrackingSection {
    ACTIVITY_DETAILS,
    LOGISTICS,
    PAYMENT_INFO,
    RESERVATION_SHARING,
    OVERVIEW,
}

/** DirectionsSection's name for the same sections. */
typealias TrackingSectionType = TrackingSection

/** ComposeBookingDetailsViewModel's name for the same sections. */
typealias AnalyticsSectionType = TrackingSection
