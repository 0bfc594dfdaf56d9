package unnamed

/** FeeAdapter's name for MoneyAdapter3, the adapter of the booking money attributes fragment. */
internal typealias BookingMoneyAttributesAdapter = MoneyAdapter3
