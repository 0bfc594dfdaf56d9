package unnamed

/**
 * The booking details' logistics section: the name that ComposeBookingDetailsViewModel builds it under and
 * BookingActionRunner2's map click (kind 2, made by MapSheetContent with a DirectionsSection) reads it by.
 */
typealias LogisticsSection = DirectionsSection
