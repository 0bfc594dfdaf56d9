/*
 * Lays out the booking-cancellation summary screen by giving one view state and one set of
 * callbacks to the top bar, bottom bar and body of an AppScaffold. It also keeps no-op callbacks
 * and a filled-in sample summary, both private to this file.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.util.UiText

@Composable
internal fun CancellationContent(
    viewState: CancellationViewState,
    callbacks: CancellationSummaryCallbacks,
    modifier: Modifier,
) {
    // The body receives the scaffold's padding so its content is laid out clear of the bars.
    AppScaffold(
        modifier = modifier,
        topBar = { CancellationTopBar(viewState, callbacks) },
        bottomBar = { CancellationBottomBar(viewState, callbacks) },
        content = { padding -> CancelBookingContent(viewState, callbacks, padding) },
    )
}

private val previewCallbacks = CancellationSummaryCallbacks(
    onBackClicked = {},
    onConfirmCancellationClicked = {},
    onKeepBookingClicked = {},
    onViewBookingDetailsClicked = {},
    onRetryClicked = {},
)

private val sample = CancellationSummary(
    tourPriceStruckThrough = "$208.54",
    refundAmountText = "$208.54",
    refundText = UiText.DynamicString("Refund will be processed to your card **** 4567. It may take 3-5 business days to appear."),
    productTitle = "Sightseeing in London on a Catamaran with drinks",
    travelDate = UiText.DynamicString("23 Dec \u00b7 11:00 AM \u00b7 2 Adults"),
)
