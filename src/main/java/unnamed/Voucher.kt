package unnamed

/**
 * travellerAgeBands is a mutable ArrayList, so equality follows its current contents.
 */
data class Voucher(
  val bookingReference: String,
  val confirmationId: String,
  val traveller: Traveller?,
  val travellerAgeBands: ArrayList<TravellerAgeBand>,
  val barcode: Barcode?
)
