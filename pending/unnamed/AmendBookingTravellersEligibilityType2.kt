package unnamed

public object AmendBookingTravellersEligibilityType {
  /**
   * The type name string must match the schema name exactly. All three lists are empty.
   */
  public final val TYPE: ObjectType =
      ObjectType("AmendBookingTravellersEligibility", emptyList(), emptyList(), emptyList())
}
