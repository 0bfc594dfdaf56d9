package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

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
    }
