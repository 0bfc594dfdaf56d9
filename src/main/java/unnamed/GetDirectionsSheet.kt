package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The logistics screen (LogisticsFragment): a top bar with back, the map's pins in their order (the
 * selected one in bold; a tap picks a meeting point, or a drop-off for an end pin), and Get directions
 * for the selected pin. The view model's events preselect the only pin or the first preselected one;
 * its directions event offers Google Maps and Waze, which the directions view model ([mapViewModel],
 * PointDirectionsLambda) is told of. The map itself is not drawn here.
 * Paddings chosen: not shown in the code.
 */
@Composable
fun GetDirectionsSheet(
    mapViewModel: TrackingFlowHolder,
    events: SharedFlow<Any>,
    state: LogisticsViewState,
    actions: LogisticsActions,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The directions view model's map events (Google Maps, Waze) open their app: ActionHandler kind 3.
    LaunchedEffect(mapViewModel) {
        mapViewModel.flow.collect { event -> if (event is MapEvent) ActionHandler(3, context)(event) }
    }
    var directions by remember { mutableStateOf<PointDirections?>(null) }
    val pins = state.mapData.pointsOfInterest
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is ShowSingleLocationOnMap -> actions.onPreselectMeetingPoint(0)
                is ShowSelectedLocationsOnMap ->
                    event.pins.indexOfFirst { it.isPreselected }.takeIf { it >= 0 }?.let(actions.onPreselectMeetingPoint)
                is OpenDirectionsDialog -> directions = event.directions
            }
        }
    }
    Column(modifier) {
        ScreenTopBar(
            title = { Text(stringResource(R.string.velvizo_pdp_meeting_point), style = MaterialTheme.typography.titleLarge) },
            navigationIcon = { BackNavigationIcon(actions.onBackPressed) },
        )
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(pins) { index, pin ->
                val selected = pin == state.selectedPointOfInterest ||
                    (pin.label == state.selectedPointOfInterest.label && pin.latLng == state.selectedPointOfInterest.latLng)
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { if (pin.isEnd()) actions.onDropOffSelect(index) else actions.onMeetingPlaceSelect(index) }
                        .padding(16.dp),
                ) {
                    Text(pin.label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    if (pin.subTitle.isNotEmpty()) Text(pin.subTitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Button(
            onClick = actions.onDirectionsPressed,
            enabled = state.selectedPointOfInterest.label.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.velvizo_get_directions_title)) }
        directions?.let { point ->
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Brand names, shown as they are. chosen: not shown in the code
                TextButton(onClick = { directions = null; scope.launch { PointDirectionsLambda(mapViewModel, point, 0)() } }) { Text("Google Maps") }
                TextButton(onClick = { directions = null; scope.launch { PointDirectionsLambda(mapViewModel, point, 1)() } }) { Text("Waze") }
            }
        }
    }
}
