package unnamed

/** The price-attributes fields (amount, currency) are read and written by MoneyAdapter8. */
internal typealias ExtraFieldsAdapter = MoneyAdapter8
