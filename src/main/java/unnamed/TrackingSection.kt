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

/** ScreenSelectAction's name for the same sections (the section a payment-update click comes from). */
typealias BookingSection = TrackingSection
