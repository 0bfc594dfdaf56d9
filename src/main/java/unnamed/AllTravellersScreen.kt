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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.booking.ui.addtraveller.data.BookingTravellerList
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R

/**
 * The booking's travellers (AllTravellersFragment), from MmbTravellersViewModel's state: each
 * traveller's name and age group, a tap on one opening its edit screen while the booking allows
 * changes to traveller details, and the add-traveller button while travellers may be added; both
 * screens get the booking's mmbData (as ViewEventHandler2's AddTraveller and EditTraveller open
 * them). Paddings chosen: not shown in the code.
 */
@Composable
internal fun DebugScreenContent(
    mmbTravellersViewModel: MmbTravellersViewModel,
    modifier: Modifier,
    navController: NavController,
) {
    val state by mmbTravellersViewModel.travellersState.collectAsState()
    val mmbData = mmbTravellersViewModel.mmbData
    Column(modifier.verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackNavigationIcon { navController.navigateUp() }
            Text(stringResource(R.string.velvizo_native_bookings_edit_travellers_title), style = MaterialTheme.typography.titleLarge)
        }
        state.travellers.forEach { traveller ->
            Column(
                Modifier.fillMaxWidth()
                    .clickable(enabled = state.infoChangeAllowed && mmbData != null) {
                        if (mmbData != null) {
                            navController.navigateSafely(R.id.to_edit_traveller, EditTravellerFragmentArgs(traveller, mmbData).toBundle())
                        }
                    }
                    .padding(vertical = 12.dp),
            ) {
                Text(traveller.fullName())
                Text(travelerLabel(traveller.ageGroup), style = MaterialTheme.typography.bodySmall)
            }
        }
        if (state.paxAmendAllowed && mmbData != null) {
            Button(onClick = {
                navController.navigateSafely(
                    R.id.to_add_traveller,
                    AddTravellerFragmentArgs(mmbData, BookingTravellerList(state.travellers)).toBundle(),
                )
            }) {
                Text(stringResource(R.string.velvizo_native_bookings_addTravellers_title))
            }
        }
    }
}

/**
 * AllTravellersFragment's Hilt base: the component's view-model factory as the default one, which
 * hiltViewModel() takes MmbTravellersViewModel from (ViewModelHolder 6). The fragment has no
 * injected fields.
 */
abstract class AllTravellersFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        generatedComponent() as AllTravellersFragmentInjector
    }
}
