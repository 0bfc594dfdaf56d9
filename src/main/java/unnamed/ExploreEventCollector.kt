package unnamed

import com.velvizo.android.explore.ui.ExploreViewEvent
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands what an ExploreSuspendLambda collects on to [viewModel], picked by [kind]: kind 4 (the
 * takeover the booking observer found, mapped by onTakeoverResult) emits the view event to the
 * screen. Kinds 1 to 3 (dates, pending search, network state) are collected only by the kinds in
 * ExploreSuspendLambdaPending.kt; their bodies appear in no file.
 */
class ExploreEventCollector(val viewModel: ExploreViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> viewModel.viewEvents.emit(value as ExploreViewEvent)
            else -> throw IllegalStateException("ExploreEventCollector kind $kind is not written")
        }
    }
}
