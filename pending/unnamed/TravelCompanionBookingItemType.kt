package unnamed

object TravelCompanionBookingItemType {
    /**
     * The type TravelCompanionBookingItemResult lists BookingFieldsHolder.BASE_BOOKING as its only
     * entry.
     */
    val TYPE: hvc = hvc(
        "TravelCompanionBookingItemResult",
        emptyList(),
        listOf(BookingFieldsHolder.BASE_BOOKING),
        emptyList()
    )
}
