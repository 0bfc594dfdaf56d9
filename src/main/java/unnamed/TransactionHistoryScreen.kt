package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import unnamed.TopBarComponents.ScreenTopBar

// The debug panel's Accertify transaction history screen (AccertifyHistoryLambda draws it): it takes the history
// activity's state (TransactionIdHolder.transactionIdFlow).

@Composable
fun TransactionHistoryScreen(
    viewState: StateFlow<TransactionIdState>,
    onBackBtnClick: () -> Unit,
    modifier: Modifier
) {
    val state = collectViewState(viewState)
    Column(modifier = modifier.applyScreenInsets()) {
        ScreenTopBar(
            navigationIcon = { BackNavigationButton(onClick = onBackBtnClick) },
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.accertify_transaction_history_list_screen),
        )
        TransactionHistoryList(
            modifier = Modifier.fillAvailableSpace(),
            items = state.value.transactions,
        )
    }
}

/** The screen's state as the composition reads it. */
@Composable
fun <T> collectViewState(viewState: StateFlow<T>): State<T> = viewState.collectAsState()

/** The top bar's back arrow. */
@Composable
fun BackNavigationButton(onClick: () -> Unit) = BackNavigationIcon(onClick)

/** The space left below the top bar. chosen: not shown in the code (fills the rest of the column). */
fun Modifier.fillAvailableSpace(): Modifier = fillMaxSize()

/** The recorded transactions, one row each: the transaction id and when it was sent. */
@Composable
fun TransactionHistoryList(modifier: Modifier, items: List<AccertifyTransactionHistoryItemData>) {
    LazyColumn(modifier = modifier) {
        items(items) { item ->
            // chosen: not shown in the code (the row's padding and the time's format)
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text = item.transactionId)
                Text(text = Date(item.millisSinceEpoch).toString())
            }
        }
    }
}
