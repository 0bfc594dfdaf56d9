package unnamed

/** A tab of the booking details screen; BookingEnumMaps maps it to its switch cases. */
enum class BookingDetailsTab {
    OVERVIEW,
    PAYMENT_INFO,
    LOGISTICS,
}
