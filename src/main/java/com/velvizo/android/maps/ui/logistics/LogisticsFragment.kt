/*
 * Hosts the logistics map screen as a Compose fragment. Content observes the map view model's
 * state with the fragment's lifecycle, so collection pauses while the fragment is below started.
 * It passes that state, the view model's event channel and the activity-scoped holder to
 * GetDirectionsSheet. User actions come back through LogisticsActions, where each lambda forwards
 * to one view-model method, except back, which pops the navigation back stack.
 */
package com.velvizo.android.maps.ui.logistics

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.GetDirectionsSheet
import unnamed.LogisticsActions
import unnamed.LogisticsFragmentBase
import unnamed.LogisticsMapViewModel
import unnamed.TrackingFlowHolder

class LogisticsFragment : LogisticsFragmentBase() {

    /**
     * The map's view model is owned by this fragment, whose arguments (the points) its saved state
     * reads; the directions one by the activity, so it outlives this fragment.
     */
    val logisticsViewModel by viewModels<LogisticsMapViewModel>()
    private val mapViewModel by viewModels<TrackingFlowHolder>(ownerProducer = { requireActivity() })

    @Composable
    override fun Content() {
        // Reading the value during composition makes Content recompose whenever the map state flow
        // emits.
        val state = logisticsViewModel.mapState.collectAsStateWithLifecycle().value
        // The back-press lambda captures this controller.
        val navController = findNavController()

        GetDirectionsSheet(
            mapViewModel,
            logisticsViewModel.eventsChannel,
            state,
            LogisticsActions(
                onBarMeetingPointSwitched = { logisticsViewModel.onBarMeetingPointSwitched(it) },
                onBackPressed = { navController.popBackStack() },
                onDirectionsPressed = { logisticsViewModel.onDirectionsPressed() },
                onMeetingPlaceSelect = { logisticsViewModel.onMeetingPlaceSelect(it) },
                onDropOffSelect = { logisticsViewModel.onDropOffSelect(it) },
                onPreselectMeetingPoint = { logisticsViewModel.onPreselectMeetingPoint(it) }
            ),
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        )
    }
}
