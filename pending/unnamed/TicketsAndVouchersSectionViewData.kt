package unnamed

/**
 * A section of the booking ticket details screen: the DescriptionItem cases that
 * BookingTicketDetailsEpoxyController builds, one model set per section.
 */
typealias TicketsAndVouchersSectionViewData = DescriptionItem
