package unnamed

/** Pops one screen inside the consent flow. */
data object PrivacyConsentBack : PrivacyConsentSettingsEvent()
