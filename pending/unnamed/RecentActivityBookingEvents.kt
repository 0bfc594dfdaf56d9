package unnamed

object RecentActivityBookingEvents {
    /**
     * Named object type definition whose three trailing lists are all empty.
     */
    val definition =
        ObjectTypeDefinition("RecentActivityInitiatedBooking", emptyList(), emptyList(), emptyList())
}
