package unnamed

public object BookingRnplInformationType {
  /**
   * Type named BookingRnplInformation, with all three lists empty.
   */
  public val bookingRnplInformation: ObjectTypeDefinition =
    ObjectTypeDefinition("BookingRnplInformation", emptyList(), emptyList(), emptyList())
}
