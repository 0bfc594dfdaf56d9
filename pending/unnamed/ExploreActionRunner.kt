/*
 * The integer action picks which Explore screen operation runs on invoke. Values 0 to 6 each map
 * to one case, and any other value opens the sort-ranking disclaimer. Cases 0 and 1 switch
 * location on or off, and only 0 reloads Explore. Cases 2 and 3 log taps on the two buttons of a
 * location prompt. Cases 4 and 5 clear state, and 6 logs a calendar tap before launching date
 * selection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.explore.ui.OpenDatesAction
import com.velvizo.android.explore.ui.OpenDisclaimerAction
import com.velvizo.android.explore.ui.OpenDisclaimerDrawerEffect
import kotlinx.coroutines.launch

class ExploreActionRunner(
    private val viewModel: ExploreViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (action) {
            0 -> {
                // Location is enabled before loadExplore, so the reload runs with location on.
                viewModel.setLocationEnabled(enabled = true)
                viewModel.loadExplore()
            }
            1 -> {
                viewModel.setLocationEnabled(enabled = false)
            }
            2 -> {
                val screen = viewModel.exploreType?.toAnalyticsScreen() ?: AnalyticsScreenType.Explore
                val exploreAnalyticsUseCase = viewModel.exploreAnalyticsUseCase
                val context = AnalyticsContext.REQUEST_PUSH_PERMISSIONS_OFF
                val cta = AnalyticsCta.TURN_ON_LOCATION_SETTINGS
                // Index 0 marks the turn-on-settings button; case 3 logs the no-thanks button with
                // index 1 under the same drawer name.
                val event = AnalyticsCtaTapEvent(
                    cta = cta,
                    ctaIndex = 0,
                    drawerName = context,
                )
                (exploreAnalyticsUseCase.eventRepository as WishlistRepository).logEvent(event)
            }
            3 -> {
                val screen = viewModel.exploreType?.toAnalyticsScreen() ?: AnalyticsScreenType.Explore
                val exploreAnalyticsUseCase = viewModel.exploreAnalyticsUseCase
                val context = AnalyticsContext.REQUEST_PUSH_PERMISSIONS_OFF
                val cta = AnalyticsCta.NO_THANKS
                val event = AnalyticsCtaTapEvent(
                    cta = cta,
                    ctaIndex = 1,
                    drawerName = context,
                )
                (exploreAnalyticsUseCase.eventRepository as WishlistRepository).logEvent(event)
            }
            4 -> {
                (viewModel.flagState as MutableStateHolder).value = false
                (viewModel.exploreAnalyticsUseCase.resettableSource as ResettableSource).reset()
            }
            5 -> {
                (viewModel.exploreAnalyticsUseCase.settingsRepository as WishlistRepository).baseUrlFlag.set(false)
                viewModel.pendingSearch.set(null)
            }
            6 -> {
                (viewModel.exploreAnalyticsUseCase.eventRepository as WishlistRepository).logEvent(
                    event = AnalyticsCtaTapEvent(cta = AnalyticsCta.TYPEAHEAD_CALENDAR),
                )
                // Launched in viewModelScope, so the work is cancelled along with the view model.
                viewModel.viewModelScope.launch(block = OpenDatesAction(viewModel))
            }
            else -> {
                val appConfig = viewModel.appConfig
                // A drawer is shown when the webview-link feature is off or the configured URL is
                // blank; otherwise OpenDisclaimerAction is launched.
                if (!viewModel.featuresUseCase.isEnabled(FeatureFlag2.DisclaimerLinkToWebview) || appConfig.disclaimerUrl.isBlank()) {
                    // Only the first disclaimer that targets SORT_RANKING is used; if none exists,
                    // nothing opens.
                    val disclaimer = appConfig.disclaimers.find { it.target == DisclaimerTarget.SORT_RANKING }
                    if (disclaimer != null) {
                        viewModel.viewModelScope.launch(block = OpenDisclaimerDrawerEffect(viewModel, disclaimer))
                    }
                } else {
                    viewModel.viewModelScope.launch(block = OpenDisclaimerAction(viewModel))
                }
            }
        }
    }
}
