package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/** The traveller selection screen's callbacks, in the order TravellerSelectionFragment passes them. */
class TravellerSelectionActions(
    val onUpdateButtonClick: () -> Unit,
    val onCloseButtonClick: () -> Unit,
    val onDetectMyTravellersToggle: () -> Unit,
    val onRequestUserConsent: () -> Unit,
    val onTravellerCountChange: (TravellerItem) -> Unit,
    val onAgeChange: (TravellerItem) -> Unit,
)

/**
 * The traveller selection screen: a stepper for each age band of viewState's travellers (the picker's flags
 * enable its buttons), the detect-my-travellers switch with its consent button, Close and Update.
 */
@Composable
fun ViewStateContent(viewState: TravellerSelectionViewState, actions: TravellerSelectionActions, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.velvizo_availability_travellers_title), modifier = Modifier.weight(1f))
            TextButton(onClick = actions.onCloseButtonClick) { Text(stringResource(R.string.velvizo_common_accessibility_close)) }
        }
        viewState.travellerData.items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title.resolveComposable())
                    Text(item.subtitle.resolveComposable())
                }
                TextButton(enabled = !item.minusDisabled, onClick = { actions.onTravellerCountChange(item.decrement(true)) }) { Text("-") }
                Text(item.count.toString())
                TextButton(enabled = !item.plusDisabled, onClick = { actions.onTravellerCountChange(item.increment(true)) }) { Text("+") }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.velvizo_availability_travellers_detect), modifier = Modifier.weight(1f))
            Switch(checked = viewState.detectMyTravellers, onCheckedChange = { actions.onDetectMyTravellersToggle() })
        }
        if (viewState.detectMyTravellers) {
            TextButton(onClick = actions.onRequestUserConsent) { Text(stringResource(R.string.velvizo_availability_travellers_detect_allow)) }
        }
        Button(modifier = Modifier.fillMaxWidth(), onClick = actions.onUpdateButtonClick) {
            Text(stringResource(R.string.velvizo_availability_travellers_save))
        }
    }
}

/**
 * Carries out the traveller selection's events: NavigateTravellerData leaves the travellers in the previous
 * entry's saved state as "travellerDataResult" (the availability screen reads them there) and pops, as
 * NavigationEventHandler2 kind 10 does; CloseEvent only pops.
 */
@Composable
fun Flow<Any>.TtdEventHandler(navController: NavController) {
    LaunchedEffect(this, navController) {
        collect { event ->
            when (event) {
                is NavigateTravellerData -> {
                    navController.previousBackStackEntry?.savedStateHandle?.set("travellerDataResult", event.travellerData)
                    navController.popBackStack()
                }
                CloseEvent -> navController.popBackStack()
            }
        }
    }
}

/** A full-screen Compose screen's inset padding (the name the traveller selection screen uses). */
fun Modifier.applyScreenModifier(): Modifier = withScreenInsets()
