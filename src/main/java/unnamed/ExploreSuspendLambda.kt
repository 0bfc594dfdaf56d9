package unnamed

import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

// One of the coroutines started for ExploreViewModel, picked by kind.
class ExploreSuspendLambda(val viewModel: ExploreViewModel, val kind: Int) : suspend (LaunchScope) -> Unit {
    /**
     * Each kind runs one job. Kinds 1 to 4 return only when the collected flow completes or the
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: LaunchScope) {
        when (kind) {
            // Kinds 0 to 3 (location, dates, pending search, network state), which nothing in the
            // build launches, are in ExploreSuspendLambdaPending.kt (invokePending) with their gaps.
            0, 1, 2, 3 -> throw IllegalStateException("ExploreSuspendLambda kind $kind is in ExploreSuspendLambdaPending.kt")
            else -> {
                // Any kind other than 0 to 3 lands here. flowOn moves only the combining onto the
                // default dispatcher, and collection stays in this coroutine.
                combine(viewModel.bookingTakeoverLifecycleObserver.takeover as Flow<BookingTakeover>, viewModel.showRewardsTakeoverUseCase.rewardsBalance, viewModel::onTakeoverResult).flowOn(viewModel.dispatchers.default).collect(ExploreEventCollector(viewModel, 4))
            }
        }
    }
}
