package unnamed

/** AmendBookingSelections' name for the BookingManagementMoneyAttributes fields (`amount currency`): AmountCurrencyFields. */
typealias SelectionListHolder = AmountCurrencyFields
