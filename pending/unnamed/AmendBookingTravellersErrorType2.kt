package unnamed

internal sealed class AmendBookingTravellersErrorType2 {
  companion object {
    /**
     * Definition named AmendBookingTravellersError, built with all three list arguments empty.
     */
    val errorType: ObjectTypeDefinition = ObjectTypeDefinition("AmendBookingTravellersError",
        emptyList(), emptyList(), emptyList())
  }
}
