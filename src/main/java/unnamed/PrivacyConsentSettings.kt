package unnamed

/** The consent settings as the consent check and its cache read them (PrivacyConsentMapTransformer's type). */
typealias PrivacyConsentSettings = PrivacyConsentSettingsData
