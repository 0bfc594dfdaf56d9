/*
 * Starts a coroutine in the view model's scope that builds a filters flow for one destination and
 * feeds its values to an ExploreStateCollector bound to this view model. Both variants wrap the
 * same TtdQueryBlock query. They differ only in the variant number, 0 or 1, passed to
 * FilterResultHandler and DestinationFiltersFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlinx.coroutines.launch

fun ExploreViewModel.loadDestination(destinationId: String) = viewModelScope.launch {
    val useCase = getFiltersUseCase
    val destination = TtdId.Destination(destinationId)
    val query = TtdQuery(destination)
    val config = useCase.taskQueue as FeatureConfig
    // The feature flag picks which handler variant builds the filters flow.
    val filtersFlow = if (FeatureFlags.isEnabled(FeatureFlag.UseThingsToDoQuery, config)) {
        val source = FlowOps.withHandler(
            BlockFlow(TtdQueryBlock(query, null, 2)),
            FilterResultHandler(useCase, null, 0)
        )
        DestinationFiltersFlow(source, useCase, destination, 0)
    } else {
        val source = FlowOps.withHandler(
            BlockFlow(TtdQueryBlock(query, null, 2)),
            FilterResultHandler(useCase, null, 1)
        )
        DestinationFiltersFlow(source, useCase, destination, 1)
    }
    // CatchingFlow wraps whichever flow was chosen with ErrorHandlerBlock before
    // ExploreStateCollector receives its values.
    CatchingFlow(filtersFlow, ErrorHandlerBlock(3, null, 12))
        .collect(ExploreStateCollector(this@loadDestination, 5))
}
