/*
 * Groups the six click and display actions the booking details bottom sheet needs into one
 * immutable value.
 */
package unnamed

data class BookingDetailsBottomSheetCallbacks(
    val onPayNowClick: BookingDetailsAction,
    val onOpenChangeCardBottomSheet: BookingDetailsAction,
    val onOpenChangeCardDialog: BookingDetailsAction,
    val onOpenRedeemTicket: BookingDetailsClickAction,
    val onAddToCalendar: MapClickCallback,
    val onReservationSharingTakeoverShown: BookingActionHandler
)
