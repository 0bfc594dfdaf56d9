package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel

class PrivacyConsentViewModel4(
    trackingUseCase: MultiRoleHolder,
    oneTrustUseCase: OneTrustUseCase,
    state: SavedStateHandle,
) : BaseViewModel() {
    val trackingUseCase: MultiRoleHolder = trackingUseCase
    val oneTrustUseCase: OneTrustUseCase = oneTrustUseCase
    val uiState: MutableStateFlow<PrivacyConsentCookiesViewState> =
        MutableStateFlow(
            PrivacyConsentCookiesViewState(null, null, null, null, null),
        )
    val eventChannel: Channel<Any?> = Channel(0)
    val events: Channel<Any?> = eventChannel
    /**
     * If the stored value is not a String, this cast throws during construction.
     */
    val privacyConsentGroupName: String? = (state.get<Any>("privacyConsentGroupName") as String?)

    init {
        // With no consent state, uiState keeps its all-null initial value.
        oneTrustUseCase.getConsentState()?.let { consentState ->
            val allowedCookies =
                consentState.groups.filter { group ->
                    val groupName = privacyConsentGroupName
                    // A null group name keeps every group. Otherwise only groups whose name
                    // matches exactly are kept.
                    if (groupName != null) {
                        group.name == groupName
                    } else {
                        true
                    }
                }
            uiState.value =
                PrivacyConsentCookiesViewState(
                    "",
                    consentState.cookieListSearchPlaceholder,
                    consentState.showCookieDescription,
                    allowedCookies.flatMap { group -> group.cookies },
                    allowedCookies.flatMap { group -> group.cookies },
                )
        }
    }
}
