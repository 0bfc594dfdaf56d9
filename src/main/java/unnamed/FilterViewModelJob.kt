package unnamed

import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The filter screen's dates tile job (FilterActionCallback selector 0 launches it with kind 1):
 * sends OpenDatesEvent with the screen's current date range on the view model's events, so the
 * calendar opens from the Filters screen rather than from the search bar. completion is the
 * launch slot of the lowered form and is always null here.
 */
internal class FilterViewModelJob(
    private val viewModel: TtdFilterViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(OpenDatesEvent(false, viewModel.getDateRange(), AnalyticsScreenType.Filters))
    }
}
