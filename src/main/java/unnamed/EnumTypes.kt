package unnamed

/** The selections' name for the TicketType enum (a voucher's voucherType, a ticket's type): TicketType2. */
typealias EnumTypes = TicketType2
