/*
 * A no-argument click callback over an explore view model and a loaded state that picks one of two
 * flows by a fixed mode. Both flows read the geo header title, which falls back to an empty
 * string, and the see-all destination id. Both then log an analytics event and act only when that
 * id is present. The see-all flow opens the destination directly. The quick-filter flow either
 * opens a web view for a resolved name or stores a selected search item and launches a filter
 * effect in the view model's scope.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.explore.ui.OpenFilterEffect
import com.velvizo.android.explore.ui.OpenWebViewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Click handler for the geo header: mode 0 opens the see-all destination,
 * any other mode applies the destination as a quick filter.
 */
class ExploreNavigationAction(
    private val exploreViewModel: ExploreViewModel,
    private val state: LoadedState17,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> handleStateActions()
            else -> handleData()
        }
    }

    private fun handleStateActions() {
        val geoHeader = state.data.geoHeader
        val title = geoHeader?.geoHeaderTitle ?: ""
        val destinationId = geoHeader?.seeAllCta?.destinationId
        val viewModel = exploreViewModel
        val exploreType = viewModel.exploreType
        // The see-all event is logged only when the explore type exists and maps to an analytics
        // screen; the mapped screen itself is not sent.
        if (exploreType != null) {
            val analyticsScreenType = ExploreViewModel.toAnalyticsScreen(exploreType)
            if (analyticsScreenType != null) {
                viewModel.analytics.wishlistRepository.logEvent(
                    AnalyticsCtaTapEvent(AnalyticsCta.EXPLORE_SEE_ALL_GEO_HEADER, 0)
                )
            }
        }
        if (destinationId != null) {
            viewModel.openTtd(title, TtdId.Destination(destinationId), null)
        }
    }

    private fun handleData() {
        val geoHeader = state.data.geoHeader
        val title = geoHeader?.geoHeaderTitle ?: ""
        val destinationId = geoHeader?.seeAllCta?.destinationId
        val viewModel = exploreViewModel
        viewModel.analytics.wishlistRepository.logEvent(
            AnalyticsCtaTapEvent(AnalyticsCta.QUICK_FILTER)
        )
        if (destinationId != null) {
            val ttdId = TtdId.Destination(destinationId)
            val resolvedName = viewModel.blockedGeosUseCase.resolveName(ttdId)
            // A resolved name wins: the web view opens and the filter path below is skipped.
            if (resolvedName != null) {
                viewModel.viewModelScope.launch(block = OpenWebViewAction(viewModel, resolvedName, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            val filterData = viewModel.filterData
            // Without filter data nothing happens after the analytics event.
            if (filterData != null) {
                val selectedSearchItemUseCase = viewModel.selectedSearchItemUseCase
                val item = SelectedSearchItem2(
                    destinationId, null, title, title, null, null, null, 0, 0, null
                )
                selectedSearchItemUseCase.delegate.state = item
                viewModel.viewModelScope.launch(block = OpenFilterEffect(viewModel, title, ttdId, filterData, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
