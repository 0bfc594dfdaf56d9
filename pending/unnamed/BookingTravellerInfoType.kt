package unnamed

/**
 * A type descriptor that carries only the name "BookingTravellerInfo", with no fields, interfaces
 * or metadata.
 */
public object BookingTravellerInfoType {
    public val BOOKING_TRAVELLER_INFO: ObjectTypeDefinition =
        ObjectTypeDefinition(
          name = "BookingTravellerInfo", 
          metadata = emptyList(),
          interfaces = emptyList(),
          fields = emptyList()
        )
}
