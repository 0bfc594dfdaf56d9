package unnamed

object BookingStartEndLocationDefs {
    /**
     * Type named BookingStartEndLocation, with all three lists empty.
     */
    val bookingStartEndLocation: SchemaObjectType = SchemaObjectType(
        "BookingStartEndLocation",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
