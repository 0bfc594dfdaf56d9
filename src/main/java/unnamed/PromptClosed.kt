package unnamed

/** The privacy consent prompt was closed; the prompt's activity finishes. */
data object PromptClosed : PrivacyConsentPromptEvent()
