package unnamed

/** Closes the consent settings after a back press (dismissPrivacyConsent). */
data object CloseWithBack : PrivacyConsentSettingsEvent()
