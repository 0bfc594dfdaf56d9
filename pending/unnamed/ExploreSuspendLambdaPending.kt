package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * ExploreSuspendLambda's kinds 0 to 3, moved unchanged: nothing in the build launches them, and they
 * need DeviceLocationSource, DateStore.events, ExplorePredicate, TransformingFlow and
 * ExploreEventCollector kinds 1 to 3, which no file holds yet.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ExploreSuspendLambda.invokePending(scope: LaunchScope) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException unless the location source is a
                // DeviceLocationSource.
                val o: LatLng =
                    (viewModel.locationUseCase.locationSource as DeviceLocationSource).client.lastLocation()
                // The search and the follow-up task both use this same last-known point.
                viewModel.searchNearby(viewModel.currentQuery, o, true)
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, o, null, 5) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                viewModel.dateStore.events.collect(ExploreEventCollector(viewModel, 1))
            }
            2 -> {
                TransformingFlow(
                    viewModel.pendingSearch,
                    ExplorePredicate(16) as Function2<Any?, Any?, Boolean>
                ).collect(ResponseMapper8(ExploreEventCollector(viewModel, 2), 14))
            }
            3 -> {
                viewModel.networkStateUseCase.observe().collect(ExploreEventCollector(viewModel, 3))
            }
        }
}
