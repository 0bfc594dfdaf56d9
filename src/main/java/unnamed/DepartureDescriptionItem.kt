package unnamed

/**
 * One section of the booking departure details screen (a point, an address, a time, directions,
 * the call-to-action list ...); BookingDepartureDetailsEpoxyController builds a model for each
 * subtype.
 */
sealed class DepartureDescriptionItem
