package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TrackingViewModel4(val trackingUseCase: MultiRoleHolder) : BaseViewModel() {
    val mutableEvents = MutableSharedFlow<TrackingViewEvents7>()
    /**
     * This is the same flow, exposed under the narrower SharedFlow type.
     */
    val events: SharedFlow<TrackingViewEvents7> = mutableEvents

    /**
     * "Update": the tap is tracked (as HardUpdateClickAction's update branch tracks it), then the
     * screen opens the store (UpdateNowEvent, which the fragment hands its Context).
     */
    fun onClickUpdateMade() {
        trackingUseCase.track(AnalyticsBannerView(BannerName.HARD_APP_UPGRADE_PROMPT, BannerCta.UPDATE_NOW, BannerAction.CTA_TAP))
        viewModelScope.launch { mutableEvents.emit(UpdateNowEvent) }
    }

    /** Close: the choice is tracked; the fragment then has its host finish. */
    fun onClickUpdateMaybeLater() {
        trackingUseCase.track(AnalyticsBannerView(BannerName.HARD_APP_UPGRADE_PROMPT, BannerCta.MAYBE_LATER, BannerAction.CTA_TAP))
    }
}
