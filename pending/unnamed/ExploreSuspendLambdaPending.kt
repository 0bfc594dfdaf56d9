package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * ExploreSuspendLambda's kinds 1 to 3, moved unchanged: nothing in the build launches them, and they
 * need DateStore.events, ExplorePredicate, TransformingFlow and
 * ExploreEventCollector kinds 1 to 3, which no file holds yet.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ExploreSuspendLambda.invokePending(scope: LaunchScope) {
        when (kind) {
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
