package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel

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
}
