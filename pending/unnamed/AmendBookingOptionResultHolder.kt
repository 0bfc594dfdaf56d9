package unnamed

public object AmendBookingOptionResultHolder {
  /**
   * Registered under the name AmendBookingOptionResult, with all three lists left empty.
   */
  public val AMEND_BOOKING_OPTION_RESULT: ObjectTypeDefinition = ObjectTypeDefinition(
    "AmendBookingOptionResult",
    listOf(),
    listOf(),
    listOf(),
  )
}
