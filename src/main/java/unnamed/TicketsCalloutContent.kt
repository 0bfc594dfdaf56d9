package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import com.velvizo.mobile.android.R

/**
 * The booking tickets screen's offline-ticket call-out, composed into its callout view
 * (BookingTicketsFragment builds kind 1, the only kind a file builds): while the loaded tickets
 * data asks for it (TicketsScreenData.showOfflineCallOut), it tells that the tickets are available
 * offline, and its close button dismisses it for good (BookingTicketsLambda kind 2).
 */
class TicketsCalloutContent(
    private val fragment: BookingTicketsFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { OfflineTicketCallout(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) function once compiled.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun OfflineTicketCallout(fragment: BookingTicketsFragment) {
    val state by fragment.getViewModel().uiState.observeAsState()
    val data = (state as? LoadedState21)?.data as? TicketsScreenData
    if (data == null || !data.showOfflineCallOut) return
    Row(
        // chosen: not shown in the code: the call-out's padding.
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.velvizo_bookings_ticket_detail_offline_pill_disclaimer),
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { BookingTicketsLambda(fragment, 2).invoke() }) {
            Text(text = stringResource(R.string.velvizo_native_close))
        }
    }
}
