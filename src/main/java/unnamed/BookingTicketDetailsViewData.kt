/*
 * Booking ticket view data: ticket/voucher sections plus a pickup-later selection flag.
 */
package unnamed

data class BookingTicketDetailsViewData(
  val sections: List<TicketsAndVouchersSectionViewData>,
  val canAndWillSelectPickupLater: Boolean,
)
