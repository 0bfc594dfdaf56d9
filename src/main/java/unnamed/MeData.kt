/*
 * Wraps the booked item state; toString prints it as "Data(me=...)".
 */
package unnamed

data class MeData internal constructor(
  val me: MeBookedItemState?,
) : AmendBookingOptionsDataContract {
  override fun toString(): String = "Data(me=$me)"
}
