/*
 * Shows the pay-now bottom sheet: it collects the view model's UI state for PayNowContent and
 * listens to the view model's event flow, passing the given callbacks on to the sheet's content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun PayNowSheet(
    payNowViewModel: PayNowViewModel,
    coroutineScope: CoroutineScope,
    onNavigateToPdp: (String) -> Unit,
    onAction: () -> Unit,
    onPaySuccess: () -> Unit,
    onDismiss: () -> Unit,
) {
    val uiState by payNowViewModel.uiState.collectAsStateLifecycleAware()
    payNowViewModel.eventFlow.LifecycleEffect {
        // Only NavigateToPdp is handled, and any other event is ignored; the sheet is dismissed
        // first, then it navigates to the product page with the event's product code.
        when (it) {
            is NavigateToPdp -> {
                onDismiss.invoke()
                onNavigateToPdp(it.productCode)
            }
        }
    }

    BottomSheetTitle(
        titleString = stringResource(id = R.string.orion_payment_pay_now_title),
        coroutineScope = coroutineScope,
        onDismiss = onDismiss,
    ) {
        PayNowContent(
            payNowViewModel = payNowViewModel,
            onAction = onAction,
            onDismiss = onDismiss,
            onPaySuccess = onPaySuccess,
            uiState = uiState,
        )
    }
}
