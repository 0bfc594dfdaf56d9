package unnamed

/** The privacy consent prompt was declined; the prompt's activity finishes. */
data object PromptDeclined : PrivacyConsentPromptEvent()
