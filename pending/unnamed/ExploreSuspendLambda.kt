package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// One of the coroutines started for ExploreViewModel, picked by kind.
class ExploreSuspendLambda(val viewModel: ExploreViewModel, val kind: Int) : suspend (LaunchScope) -> Unit {
    /**
     * Each kind runs one job. Kinds 1 to 4 return only when the collected flow completes or the
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: LaunchScope) {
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
            else -> {
                // Any kind other than 0 to 3 lands here. flowOn moves only the combining onto the
                // default dispatcher, and collection stays in this coroutine.
                FlowOps.flowOn(CombinedFlow(viewModel.bookingTakeoverLifecycleObserver.takeover, viewModel.showRewardsTakeoverUseCase.rewardsBalance, BoundMethodReference(3, viewModel, ExploreViewModel::class.java, "onTakeoverResult", "onTakeoverResult(Lcom/velvizo/android/booking/domain/models/BookingTakeover;Lcom/velvizo/android/common/Money;)Lcom/velvizo/android/explore/ui/ExploreViewEvent;", 4, 2), 1), viewModel.dispatchers.default).collect(ExploreEventCollector(viewModel, 4))
            }
        }
    }
}
