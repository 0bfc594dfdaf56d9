package unnamed

object CustomerCancelBookingDetailsResultType {
  /**
   * Declares only the type name; all three lists are empty.
   */
  val type: ObjectTypeDefinition = ObjectTypeDefinition("CustomerCancelBookingDetailsResult", emptyList(), emptyList(), emptyList())
}
