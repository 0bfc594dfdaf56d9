/*
 * Voucher data: references, optional traveller and barcode, traveller age bands.
 */
package unnamed

data class Voucher(
  val bookingReference: String,
  val confirmationId: String,
  val traveller: Traveller4?,
  val travellerAgeBands: ArrayList<TravellerAgeBand2>,
  val barcode: Barcode4?
)
