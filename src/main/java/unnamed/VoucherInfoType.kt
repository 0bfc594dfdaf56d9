package unnamed

/** ProductSelections4's name for the BookingVoucherInfo type (BookingVoucherInfoType). */
typealias VoucherInfoType = BookingVoucherInfoType
