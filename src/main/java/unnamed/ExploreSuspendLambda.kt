package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

// One of the coroutines started for ExploreViewModel, picked by kind.
class ExploreSuspendLambda(val viewModel: ExploreViewModel, val kind: Int) : suspend (LaunchScope) -> Unit {
    /**
     * Each kind runs one job. Kinds 1 to 4 return only when the collected flow completes or the
     * coroutine is cancelled.
     * Kind 0 returns once its search has started.
     */
    override suspend fun invoke(scope: LaunchScope) {
        when (kind) {
            0 -> {
                // The device's last known point: none without the permission or a fix so far.
                val o: LatLng? = viewModel.locationUseCase.locationProvider.getLastLocation()
                // The search and the follow-up task both use this same last-known point.
                viewModel.searchNearby(viewModel.currentQuery, o, true)
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, o, 5) as suspend CoroutineScope.() -> Unit)
            }
            // Kinds 1 to 3 (dates, pending search, network state), which nothing in the build
            // launches, are in ExploreSuspendLambdaPending.kt (invokePending) with their gaps.
            1, 2, 3 -> throw IllegalStateException("ExploreSuspendLambda kind $kind is in ExploreSuspendLambdaPending.kt")
            else -> {
                // Any kind other than 0 to 3 lands here. flowOn moves only the combining onto the
                // default dispatcher, and collection stays in this coroutine.
                combine(viewModel.bookingTakeoverLifecycleObserver.takeover as Flow<BookingTakeover>, viewModel.showRewardsTakeoverUseCase.rewardsBalance, viewModel::onTakeoverResult).flowOn(viewModel.dispatchers.default).collect(ExploreEventCollector(viewModel, 4))
            }
        }
    }
}
