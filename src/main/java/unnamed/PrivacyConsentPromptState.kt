package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText

/**
 * What the privacy consent prompt shows (PrivacyConsentViewModel2.uiState): each part of the
 * consent template as view data, or null while there is no template.
 */
data class PrivacyConsentPromptState(
    val additionalDescription: PrivacyConsentPromptTextViewData?,
    val description: PrivacyConsentPromptTextViewData?,
    val title: PrivacyConsentPromptTextViewData?,
    val rejectAll: PrivacyConsentPromptRegularButtonViewData?,
    val closeButton: PrivacyConsentPromptCloseButtonViewData?,
    val showPreferences: PrivacyConsentPromptRegularButtonViewData?,
    val acceptAll: PrivacyConsentPromptRegularButtonViewData?,
    val policyLink: PrivacyConsentPromptLink?,
)

/** A template text as the prompt shows it. */
fun PrivacyConsentText.toTextUiModel(): PrivacyConsentPromptTextViewData =
    PrivacyConsentPromptTextViewData(text = text, show = show)

/** A template button as the prompt shows it; a missing showText hides the text, as for the close button. */
fun PrivacyConsentButton.toButtonUiModel(): PrivacyConsentPromptRegularButtonViewData =
    PrivacyConsentPromptRegularButtonViewData(text = text, show = show, showText = showText ?: false)
