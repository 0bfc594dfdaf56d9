package unnamed

/** The settings screen's policy link, as PrivacyConsentSettingsViewState and its view model name it. */
typealias PrivacyConsentLinkViewData = PrivacyConsentSettingsLinkViewData
