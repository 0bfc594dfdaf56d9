package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Fills the consent settings screen from the consent state. It has no methods of its own beyond
 * init.
 */
class PrivacyConsentViewModel3(
    private val oneTrustUseCase: OneTrustUseCase,
    private val consentUseCase: ConsentUseCase,
    private val trackingUseCase: MultiRoleHolder,
    state: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts with all fifteen fields null. It stays that way if no consent state is available at
     * construction.
     */
    val consentSettingsState = MutableStateFlow(
        PrivacyConsentSettingsViewState(
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null
        )
    )

    private val _eventFlow = Channel<Any?>(0)
    /**
     * Exposes the same channel object as _eventFlow, not a copy or read-only view.
     */
    val eventFlowView = _eventFlow
    /**
     * Back navigation is allowed unless the saved state explicitly holds "allowBack" = false.
     */
    val _allowBack = state.get<Boolean>("allowBack") ?: true

    init {
        // A null consent state skips the whole copy, leaving the all-null initial view state.
        oneTrustUseCase.getConsentState()?.run {
            consentSettingsState.value = consentSettingsState.value.copy(
                description = PrivacyConsentSettingsTextViewData(
                    text = this.description.text,
                    show = description.show
                ),
                title = PrivacyConsentSettingsTextViewData(
                    text = title.text,
                    show = title.show
                ),
                rejectAll = PrivacyConsentSettingsRegularButtonViewData(
                    text = rejectAll.text,
                    show = rejectAll.show,
                    showText = rejectAll.showText ?: true
                ),
                closeButton = PrivacyConsentCloseButtonViewData(
                    text = closeButton.text,
                    show = closeButton.show,
                    showText = closeButton.showText ?: false
                ),
                acceptAll = PrivacyConsentSettingsRegularButtonViewData(
                    text = acceptAll.text,

                    show = acceptAll.show,
                    showText = acceptAll.showText ?: true
                ),
                savePreferences = PrivacyConsentSettingsRegularButtonViewData(
                    text = savePreferences,
                    show = true,
                    showText = true
                ),
                sdkListShow = sdkListShow,
                sdkListLabel = sdkListLabel,
                sdkListManageServicesLabel = sdkListManageServicesLabel,
                purposeListTitleShow = purposeListTitleShow,
                purposeListTitleText = purposeListTitleText,
                purposeAlwaysActiveLabel = purposeAlwaysActiveLabel,
                purposeAlwaysActiveLabelShow = purposeAlwaysActiveLabelShow,
                policyLink = PrivacyConsentLinkViewData(
                    text = policyLink.text,
                    show = policyLink.show,
                    url = policyLink.url
                ),
                groups = groups.map { group ->
                    PrivacyConsentSettingsGroupViewData(
                        showSDKListLink = group.showSDKListLink,
                        description = group.description,
                        name = group.name,
                        status = group.status,
                        order = group.order
                    )
                }
            )
        }
    }

    // The settings screen's actions (PrivacyConsentSettingsFragment's callbacks). Each event goes to
    // ViewEventHandler2 (kind 7): the close events end the settings through dismissPrivacyConsent
    // (opened from the prompt, allowBack = false, they finish the prompt's activity).

    /** The screen's state (consentSettingsState), as the fragment reads it. */
    val state: StateFlow<PrivacyConsentSettingsViewState> get() = consentSettingsState

    /** The screen's one-off events, collected once by the fragment's effects. */
    val events: Flow<Any?> = eventFlowView.receiveAsFlow()

    /** The toolbar's or the system's back: closes the settings as a back press (CloseWithBack). */
    fun onBackButtonClicked() = send(CloseWithBack)

    /** Cancel: nothing chosen is saved, the interaction is logged as a close, and the settings close. */
    fun onActionCancelled() = answer(ConsentInteraction.CONSENT_SETTINGS_INTERACTION_CLOSE)

    /** Allow all: consent for every group, then the settings close. */
    fun acceptAll() = answer(ConsentInteraction.CONSENT_SETTINGS_INTERACTION_ACCEPT_ALL)

    /** Reject all: consent only for the strictly necessary group, then the settings close. */
    fun rejectAll() = answer(ConsentInteraction.CONSENT_SETTINGS_INTERACTION_REJECT_ALL)

    /** Confirms the groups as switched (saved as the consent state's group statuses), then the settings close. */
    fun saveMyPreferences() = answer(ConsentInteraction.CONSENT_SETTINGS_INTERACTION_SAVE_PREFERENCES)

    /** A group's row: opens that group's screen. */
    fun onTabClicked(groupName: String) = send(NavigateToGroup(groupName))

    /** The device storage (SDK list) text: opens the cookie list of every group. */
    fun onDeviceStorageTextClicked() {
        val consentState = oneTrustUseCase.getConsentState() ?: return
        send(ManageSdkState(consentState.cookieListSearchPlaceholder, consentState.groups, consentState.showCookieDescription))
    }

    /** A group's switch: the group's status in the stored consent state and on screen. */
    fun toggleCookieGroupState(cookieId: String, isActive: Boolean) {
        oneTrustUseCase.setGroupStatus(cookieId, isActive)
        val status = groupStatus(isActive)
        consentSettingsState.value = consentSettingsState.value.copy(
            groups = consentSettingsState.value.groups?.map { if (it.name == cookieId) it.copy(status = status) else it }
        )
    }

    private fun answer(interaction: ConsentInteraction) {
        oneTrustUseCase.saveInteraction(interaction)
        send(ClosePrivacyConsent)
    }

    private fun send(event: Any) {
        viewModelScope.launch { eventFlowView.send(event) }
    }
}
