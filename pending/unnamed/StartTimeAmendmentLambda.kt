/*
 * Emits a ShowPayNow event for the booking, priced from the first amendment the user selected in
 * the chosen timed option.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

suspend fun StartTimeAmendmentLambda(
    repository: ActivityViewModel,
    viewModel: AmendBookingLoaded,
    data: MmbData
) {
    repository.events.emit(
        ShowPayNow(
            rnplPrice = run {
                // No selected amendment, or no total price on it, yields an empty price string.
                viewModel.selectedTimedOption.amendments.firstOrNull { it.selectedByUser }?.totalRnplPrice?.let { ComposeHelpers4.formatMoneyAmount(it, false, 7) }
            } ?: "",
            booking = data.booking
        )
    )
}
