package unnamed

/** Where BookingUiUtils.PriceText places its prices: the column's alignment or the row's arrangement. */
enum class PriceAlignment {
    Start,
    Center,
    End,
}
