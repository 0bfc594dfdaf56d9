package unnamed

/**
 * The booking tickets screen's data when the booking has vouchers (ErrorScreenLambdaPending builds
 * it): the booking reference as title, the voucher sections that BookingTicketsEpoxyController
 * builds in order, and the voucher's redemption instructions for paper tickets (null otherwise).
 */
data class VouchersScreenData(
    val title: String,
    val sections: List<VouchersSection>,
    val paperTicketInstructions: List<String>?,
) : BookingScreenState()
