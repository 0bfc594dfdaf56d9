package unnamed

/** The `me` object of BookingDepartureDetailsQuery: the booked item it asks for (BookedItemAdapter2). */
data class MeBookedItemState(val bookedItem: BookedItem)
