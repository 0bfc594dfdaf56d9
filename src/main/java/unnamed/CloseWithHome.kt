package unnamed

/** Closes the consent settings from the home button (dismissPrivacyConsent). */
data object CloseWithHome : PrivacyConsentSettingsEvent()
