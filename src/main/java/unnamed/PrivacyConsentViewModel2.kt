package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrivacyConsentViewModel2(
    val oneTrustUseCase: OneTrustUseCase,
    consentUseCase: ConsentUseCase,
    trackingUseCase: TrackingUseCase,
    val state: SavedStateHandle
) : BaseViewModel() {
    val trackingUseCase = trackingUseCase
    val consentUseCase = consentUseCase
    /**
     * This is first read in init, so getTemplate runs during construction.
     */
    val privacyConsentPromptData by lazy { oneTrustUseCase.getTemplate() }

    /**
     * Every field starts null and stays null when getTemplate returns null.
     */
    val uiState = MutableStateFlow(
        PrivacyConsentPromptState(
            additionalDescription = null,
            description = null,
            title = null,
            rejectAll = null,
            closeButton = null,
            showPreferences = null,
            acceptAll = null,
            policyLink = null,
        )
    )

    /**
     * With no replay, events emitted while nothing collects are not kept for later collectors.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel

    init {
        // The state is filled only when a template exists, replacing all eight fields at once.
        privacyConsentPromptData?.let {
            uiState.value = uiState.value.copy(
                additionalDescription = it.additionalDescription.toTextUiModel(),
                description = it.description.toTextUiModel(),
                title = it.title.toTextUiModel(),
                rejectAll = it.rejectAll.toButtonUiModel(),
                closeButton = PrivacyConsentPromptCloseButtonViewData(
                    show = it.closeButton.show,
                    showText = it.closeButton.showText ?: false,
                    text = it.closeButton.text,
                ),
                showPreferences = it.showPreferences.toButtonUiModel(),
                acceptAll = it.acceptAll.toButtonUiModel(),
                policyLink = PrivacyConsentPromptLink(
                    text = it.policyLink.text,
                    show = it.policyLink.show,
                    url = it.policyLink.url,
                )
            )
        }
    }

    // The prompt's actions (PrivacyConsentPromptFragment's callbacks). An answer is saved with the
    // consent SDK, which then no longer finds its banner due; the event closes or leaves the prompt
    // through ViewEventHandler2 (kind 6).

    /** Accept all: consent for every group, and the prompt's activity finishes. */
    fun onAcceptAll() = answer(ConsentInteraction.CONSENT_PROMPT_INTERACTION_ACCEPT_ALL, PromptAccepted)

    /** Reject all: consent only for the strictly necessary group, and the prompt's activity finishes. */
    fun onRejectAll() = answer(ConsentInteraction.CONSENT_PROMPT_INTERACTION_REJECT_ALL, PromptDeclined)

    /** Close: the groups stay as they are, the prompt counts as answered and its activity finishes. */
    fun onClose() = answer(ConsentInteraction.CONSENT_PROMPT_INTERACTION_CLOSE, PromptClosed)

    /** Opens the consent settings, where the user chooses per group; nothing is saved yet. */
    fun onManagePreferences() = send(OpenPrivacyConsentSettings)

    /** Goes on to the consent choices themselves: the consent settings, as onManagePreferences. */
    fun onContinueToConsent() = send(OpenPrivacyConsentSettings)

    /** Opens a link of the prompt (the policy link) in the web view, titled with the link's text. */
    fun onUrlClicked(link: PrivacyConsentPromptLink) {
        val url = link.url ?: return
        send(NavigateToWebView2(url = url, title = link.text.orEmpty()))
    }

    private fun answer(interaction: ConsentInteraction, event: PrivacyConsentPromptEvent) {
        oneTrustUseCase.saveInteraction(interaction)
        send(event)
    }

    private fun send(event: PrivacyConsentPromptEvent) {
        viewModelScope.launch { eventChannel.emit(event) }
    }
    }
