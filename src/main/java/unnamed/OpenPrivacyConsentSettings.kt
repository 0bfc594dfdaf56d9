package unnamed

/** Opens the consent settings from the prompt (without back navigation). */
data object OpenPrivacyConsentSettings : PrivacyConsentPromptEvent()
