/*
 * Holds the details of one booked item and gives it value semantics: equality compares all nine
 * properties, the hash folds nine values into one with the usual multiply-by-31 scheme, and
 * toString lists every property.
 */
package unnamed

class BookedItem2(
  val bookingReference: String,
  val bookingItinerary: BookingItinerary3,
  val bookedProduct: BookedProduct,
  val product: Product?,
  val travelInformation: TravelInformation2,
  val tourGrade: TourGrade,
  val ticketPerTraveller: Boolean,
  val tickets: ArrayList<*>,
  val voucherInfo: VoucherInfo2?,
) {
  /**
   * Checks identity first, then compares each property in declaration order and returns false at
   * the first difference; tickets is compared as a list, so element order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookedItem2) return false

    if (bookingReference != other.bookingReference) return false
    if (bookingItinerary != other.bookingItinerary) return false
    if (bookedProduct != other.bookedProduct) return false
    if (product != other.product) return false
    if (travelInformation != other.travelInformation) return false
    if (tourGrade != other.tourGrade) return false
    if (ticketPerTraveller != other.ticketPerTraveller) return false
    if (tickets != other.tickets) return false
    if (voucherInfo != other.voucherInfo) return false

    return true
  }

  /**
   * For the itinerary, the booked product and the travel information, the hash uses only
   * itineraryId, id and departureDateTime, not the whole object; a null product or voucherInfo
   * adds 0 before the next multiply by 31.
   */
  override fun hashCode(): Int {
    var mix_constantLower = bookingReference.hashCode()
    mix_constantLower *= 31
    mix_constantLower += bookingItinerary.itineraryId.hashCode()
    mix_constantLower *= 31
    mix_constantLower += bookedProduct.id.hashCode()
    mix_constantLower *= 31
    mix_constantLower += product?.hashCode() ?: 0
    mix_constantLower *= 31
    mix_constantLower += travelInformation.departureDateTime.hashCode()
    mix_constantLower *= 31
    mix_constantLower += tourGrade.hashCode()
    mix_constantLower *= 31
    mix_constantLower += ticketPerTraveller.hashCode()
    mix_constantLower *= 31
    mix_constantLower += tickets.hashCode()
    mix_constantLower *= 31
    mix_constantLower += voucherInfo?.hashCode() ?: 0
    return mix_constantLower
  }

  override fun toString(): String {
    return "BookedItem(bookingReference=" + bookingReference + ", bookingItinerary=" + bookingItinerary + ", bookedProduct=" + bookedProduct + ", product=" + product + ", travelInformation=" + travelInformation + ", tourGrade=" + tourGrade + ", ticketPerTraveller=" + ticketPerTraveller + ", tickets=" + tickets + ", voucherInfo=" + voucherInfo + ")"
  }
}
