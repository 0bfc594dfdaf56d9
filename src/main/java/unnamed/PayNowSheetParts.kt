package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The names PayNowSheet calls, written from its calls: the view model's state collected while the screen is started,
// the sheet's titled frame and the pay now content. Paddings chosen: not shown in the code.

/** [StateFlow.collectAsStateWithLifecycle] under the name the pay now sheet uses. */
@Composable
fun <T> StateFlow<T>.collectAsStateLifecycleAware(): State<T> = collectAsStateWithLifecycle()

/** A sheet's frame: its title with a close button ([onDismiss]) above its [content]. */
@Composable
fun BottomSheetTitle(
    titleString: String,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(titleString, Modifier.weight(1f), style = ThemeLocals.LocalTypography.current.captionSmall)
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.velvizo_common_accessibility_close)) }
        }
        content()
    }
}

/**
 * The pay now sheet's content for the price state: the amount due with the pay button ([PayNowViewModel.onPayNowClicked],
 * off while the payment is processing), then the states the payment posts: paid ([PaymentConfirmedContent], whose
 * button is [onPaySuccess]) or failed ([paymentFailedContent]). A failed payment of a booking (not an amendment) was
 * declined: its button books again ([onAction]); a failed amendment's payment closes the sheet ([onDismiss]).
 */
@Composable
fun PayNowContent(
    payNowViewModel: PayNowViewModel,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    onPaySuccess: () -> Unit,
    uiState: PriceState,
) {
    var state by remember(uiState) { mutableStateOf(uiState) }
    LaunchedEffect(payNowViewModel) {
        payNowViewModel.eventFlow.collect { if (it is PriceState) state = it }
    }
    when (val current = state) {
        is PriceSuccess -> PaymentConfirmedContent.PaymentConfirmedButton(Modifier.fillMaxWidth(), onPaySuccess, current.isAmendMode)
        is Failed -> paymentFailedContent(0, currentComposer, Modifier, if (current.isAmendMode) onDismiss else onAction, current.isAmendMode)
        else -> Column(Modifier.fillMaxWidth()) {
            if (current.price.isNotEmpty()) Text(current.price, style = ThemeLocals.LocalTypography.current.captionSmall)
            Spacer(Modifier.height(16.dp))
            ActionButton(
                onClick = payNowViewModel::onPayNowClicked,
                text = stringResource(R.string.orion_payment_pay_now_title),
                modifier = Modifier.fillMaxWidth().testTag("paynow_btn_primary_action"),
                enabled = current !is Processing,
                loading = current is Processing,
            )
        }
    }
}
