package unnamed

public object BookingTravelInformationType {
  /**
   * Only the type name is set. The three lists are empty, which is enough for a field to refer to
   * this type.
   */
  public val bookingTravelInformationType: ObjectTypeDefinition =
      ObjectTypeDefinition("BookingTravelInformation", emptyList(), emptyList(), emptyList())
}
