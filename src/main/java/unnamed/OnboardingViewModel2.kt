package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow

class OnboardingViewModel2(
    state: SavedStateHandle,
    val updateUseCase: BaseUrlProvider,
    val trackingUseCase: TrackingUseCase,
) : ViewModel() {

    /**
     * Each flag falls back to false when the saved state has no value for its key.
     */
    val onboardingRequired: Boolean = state.get<Boolean>("onboardingRequired") ?: false
    val isMagicLinkLogin: Boolean = state.get<Boolean>("isMagicLinkLogin") ?: false
    val supportBookersJourney: Boolean = state.get<Boolean>("supportBookersJourney") ?: false

    /**
     * With no replay or buffer, actions emitted while nothing collects are lost.
     */
    val mutableState = MutableSharedFlow<OnboardingFragmentAction2>()

    val state = mutableState

    /** "Update": the tap is tracked; the screen opens the store itself (UpdateHandler.openPlayStore). */
    fun onClickUpdateMade() {
        trackingUseCase.track(AnalyticsBannerView(BannerName.SOFT_APP_UPGRADE_PROMPT, BannerCta.UPDATE_NOW, BannerAction.CTA_TAP))
    }

    /**
     * "Remind me later": the tap is tracked, the update use case (appUpdateProvider's
     * WishlistRepository) stores the dismissal, and the screen goes on to onboarding or the main
     * screen with the flags it was started with (DismissUpdatePrompt).
     */
    fun onClickUpdateMaybeLater() {
        trackingUseCase.track(AnalyticsBannerView(BannerName.SOFT_APP_UPGRADE_PROMPT, BannerCta.MAYBE_LATER, BannerAction.CTA_TAP))
        (updateUseCase as WishlistRepository).dismissUpdatePrompt()
        viewModelScope.launch {
            mutableState.emit(DismissUpdatePrompt(onboardingRequired, isMagicLinkLogin, supportBookersJourney))
        }
    }

    /**
     * The screen's third callback, which its BottomCtaBar runs each time the screen resumes (as the
     * lowered BottomCtaBar runs its onResume): the prompt's impression, tracked as the hard prompt's
     * is (HardUpdateClickAction).
     */
    fun onClickNeverUpdate() {
        trackingUseCase.track(AnalyticsBannerView(BannerName.SOFT_APP_UPGRADE_PROMPT, BannerCta.UPDATE_NOW, BannerAction.IMPRESSION))
    }
}
