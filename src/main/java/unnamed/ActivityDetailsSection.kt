package unnamed

/**
 * ComposeBookingDetailsViewModel's names for the activity details section's models: the section
 * itself, the activity provider's disclaimer block and its message and call buttons (same fields,
 * in the same order).
 */
typealias ActivityDetailsSection = ActivityDetails

typealias ProviderInfo = BookingDetailsAdditionalInfoData

typealias ProviderButton = BookingDetailsCtaButtonData
