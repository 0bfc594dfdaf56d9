package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

class RewardsTakeoverViewModel(
    private val trackingUseCase: HowToEarnRewardsService,
    private val webUrlProvider: HowToEarnRewardsService,
    private val showRewardsTakeoverUseCase: ShowRewardsTakeoverUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Null when the saved state has no "rewardBalance" entry; it is read once, at construction.
     */
    val rewardBalance = savedStateHandle.get<Money?>("rewardBalance")
    private val _events: MutableSharedFlow<Any?> = MutableSharedFlow()
    val events = _events

    // The takeover's actions (RewardsTakeoverFragment's RewardsTakeoverAction kinds 0 to 3); each
    // event is carried out by the screen on its nav controller.

    /** About rewards ("See my rewards"): the credits screen. */
    fun onAboutRewardsClicked() = send(RewardsTakeoverEvent.OpenCredits)

    /** How rewards work: the rewards page in the web view. */
    fun onHowRewardsWorkClicked() = send(RewardsTakeoverEvent.OpenWebPage(webPage("rewards"), null))

    /** The rewards terms in the web view. */
    fun onTermsAndConditionsClicked() = send(RewardsTakeoverEvent.OpenWebPage(webPage("rewards", "terms"), R.string.velvizo_rewards_terms_title))

    /** Close or "Maybe later": the takeover closes. */
    fun onDismissClicked() = send(RewardsTakeoverEvent.Dismiss)

    // chosen: not shown in the code (the web paths of the rewards pages, below the site's base URL)
    private fun webPage(vararg path: String): String =
        path.fold(Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon()) { builder, segment -> builder.appendPath(segment) }.build().toString()

    private fun send(event: RewardsTakeoverEvent) {
        viewModelScope.launch { _events.emit(event) }
    }
}

/** The rewards takeover's navigation events; each goes on the takeover's nav controller. */
sealed interface RewardsTakeoverEvent {
    fun navigate(navController: NavController)

    data object OpenCredits : RewardsTakeoverEvent {
        override fun navigate(navController: NavController) = navController.navigateSafely(R.id.to_velvizo_credits, null)
    }

    /** A web page, titled with [titleRes] or else with the page's own title. */
    data class OpenWebPage(val url: String, val titleRes: Int?) : RewardsTakeoverEvent {
        override fun navigate(navController: NavController) {
            val title = titleRes?.let { navController.context.getString(it) }
            val args = if (title == null) WebViewFragmentArgs(url) else WebViewFragmentArgs(url, title, usePageTitle = false)
            navController.navigateSafely(R.id.rewards_takeover_to_webview, args.toBundle())
        }
    }

    data object Dismiss : RewardsTakeoverEvent {
        override fun navigate(navController: NavController) {
            navController.popBackStack()
        }
    }
}
