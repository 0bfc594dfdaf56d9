/*
 * Routes each value it receives into the view model, choosing the action by fieldId. Field 0
 * replaces the UI state outright, and field 1 picks between showing and hiding credit info. Field
 * 2 patches the review-button flag into an already loaded state. Every other id opens a web view
 * with a label resource. Each branch casts value to the type it expects, so a value of the wrong
 * type throws ClassCastException.
 */
package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.mobile.android.R

class BookingUpdateCollector(
    val viewModel: MmbHubViewModel,
    val fieldId: Int,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (fieldId) {
            0 -> {
                val resource = value as BookingEvent2
                viewModel.uiState.setValue(resource)
            }
            1 -> {
                val creditInfo = value as BookedCreditInfo?
                val channel = viewModel.actionChannel
                // True only when issuedCredit exists, eligibleForIssuance holds, the amount is
                // non-null and non-zero, and formatting gives a result. A null creditInfo or
                // credit yields null, which "== true" turns to false; an amount of 0.0 gives a
                // hide event.
                val shouldShow = creditInfo?.issuedCredit?.let { credit ->
                    val amount = credit.amount
                    creditInfo.eligibleForIssuance &&
                            amount != null &&
                            amount.amount != 0.0 &&
                            MoneyFormatting.format(amount, false, 7) != null
                } == true
                // Rechecking creditInfo lets it be passed as non-null to CreditInfoEvent.
                if (shouldShow && creditInfo != null) {
                    channel.emit(CreditInfoEvent(creditInfo))
                } else {
                    channel.emit(CreditsHideEvent)
                }
            }
            2 -> {
                val showReviewButton = value as Boolean
                val loaded = viewModel.state()
                // When no loaded state exists, the new flag is dropped, not stored for later.
                if (loaded != null) {
                    // Rebuild the loaded state with only the review button flag replaced
                    val updated = BookingEvent3(
                        loaded.mmbData,
                        loaded.booking.copy(showReviewButton = showReviewButton)
                    )
                    viewModel.uiState.value = updated
                }
            }
            3 -> {
                val url = value as String
                viewModel.eventChannel.emit(
                    OpenWebView3(url, BookingCtaType.CONTACT_TOUR_OPERATOR.textResId)
                )
            }
            4 -> {
                val url = value as String
                viewModel.eventChannel.emit(
                    OpenWebView3(url, R.string.velvizo_bookings_cta_pickupDeparture)
                )
            }
            else -> {
                val url = value as String
                viewModel.eventChannel.emit(
                    OpenWebView3(url, R.string.velvizo_native_bookings_edit_updateTravelersCTA)
                )
            }
        }
    }
}
