/*
 * Booking state holding confirmation view data; toString prints it as Loaded.
 */
package unnamed

data class Loaded4(
  val viewData: BookingConfirmationViewData,
) : BookingViewState() {
  override fun toString(): String = "Loaded(viewData=$viewData)"
}
