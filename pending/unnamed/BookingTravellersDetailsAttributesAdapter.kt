package unnamed

/**
 * fromJson reads the three fields below by index; travellerInfo is the only field whose absence is
 * not left as null.
 */
abstract class BookingTravellersDetailsAttributesAdapter : mc<BookingTravellersDetailsAttributes> {
  companion object {
    @JvmStatic
    fun fromJson(reader: pca, customScalarAdapters: el5): BookingTravellersDetailsAttributes {
      var _product: Product? = null
      var _travellerInfo: TravellerInfo? = null
      var _amendBookingTravellersEligibility: AmendBookingTravellersEligibility? = null
      while (true) {
        // The returned index points into RESPONSE_NAMES, and any value outside 0 to 2 ends the
        // loop.
        when (reader.A(RESPONSE_NAMES)) {
          0 -> _product = wc.b(wc.c(BookingRulesAdapter, false)).fromJson(reader, customScalarAdapters)
          1 -> _travellerInfo = wc.c(WebEditableTravellersAdapter, false).fromJson(reader, customScalarAdapters)
          2 -> _amendBookingTravellersEligibility = wc.b(wc.c(AmendBookingTravellersAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookingTravellersDetailsAttributes(
        _product,
        // travellerInfo is required; a missing value is reported by the reader helper
        _travellerInfo ?: f23.s(reader, "travellerInfo"),
        _amendBookingTravellersEligibility,
      )
    }

    /**
     * The list order fixes the indices matched in fromJson, so reordering it would swap fields.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "product",
      "travellerInfo",
      "amendBookingTravellersEligibility",
    )
  }
}
