package unnamed

/** The privacy consent prompt was accepted; the prompt's activity finishes. */
data object PromptAccepted : PrivacyConsentPromptEvent()
