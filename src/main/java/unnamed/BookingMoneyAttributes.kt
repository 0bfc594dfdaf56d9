package unnamed

/** The amendment quotations name the booking management money fragment this way. */
typealias BookingMoneyAttributes = BookingManagementMoneyAttributes
