package unnamed

/**
 * One section of the booking ticket details screen (when, what, who, booking reference,
 * confirmation number, inclusions ...); BookingTicketDetailsEpoxyController builds a model for
 * each subtype.
 */
sealed class DescriptionItem
