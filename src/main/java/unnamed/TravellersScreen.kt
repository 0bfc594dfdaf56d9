package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.mobile.android.R

/**
 * The edit-travellers screen (EditTravellersFragment): a top bar with back, the booking's travellers (a tap on one
 * hands it and its index to [clickHandler] while the booking lets its traveller details change), add travellers
 * while travellers may be added, and done. Offline, a notice shows and the changes are off. The view model's events
 * (add or edit a traveller, the web view) open their screens through ViewEventHandler2's traveller kind (0) on
 * [navController]. Paddings chosen: not shown in the code.
 */
@Composable
internal fun TravellersScreen(
    viewModel: TravellersViewModel,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    clickHandler: (BookingTraveller, Int) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.events.collect(ViewEventHandler2(navController, context, 0)) }
    Column(modifier.verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackNavigationIcon(onBackClick)
            Text(stringResource(R.string.velvizo_native_bookings_edit_travellers_title), style = MaterialTheme.typography.titleLarge)
        }
        if (!state.isOnline) {
            Text(stringResource(R.string.velvizo_currently_offline_text))
        }
        val editable = state.infoChangeAllowed && state.isOnline
        state.travellers.forEachIndexed { index, traveller ->
            Text(
                listOfNotNull(traveller.firstName, traveller.lastName).joinToString(" "),
                Modifier.fillMaxWidth().clickable(enabled = editable) { clickHandler(traveller, index) }.padding(vertical = 12.dp),
            )
        }
        if (state.paxAmendAllowed) {
            Button(onClick = viewModel::addTraveller, enabled = state.isOnline) {
                Text(stringResource(R.string.velvizo_native_bookings_addTravellers_title))
            }
        }
        Button(onClick = onDoneClick) { Text(stringResource(R.string.tf_tfios_common_done)) }
    }
}
