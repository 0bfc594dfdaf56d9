package unnamed

internal object BookingEndPointDefinitions {
    /**
     * Registers the BookingEndPoint type; its only non-empty list holds bookingStartEndLocation.
     */
    val bookingEndPoint = ObjectTypeDefinition(
            "BookingEndPoint",
            emptyList(),
            listOf(
                BookingStartEndLocationDefs.bookingStartEndLocation,
            ),
            emptyList(),
        )
}
