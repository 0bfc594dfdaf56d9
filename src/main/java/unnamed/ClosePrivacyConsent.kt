package unnamed

/** Closes the consent settings (dismissPrivacyConsent). */
data object ClosePrivacyConsent : PrivacyConsentSettingsEvent()
