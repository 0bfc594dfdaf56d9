package unnamed

/** The SDK list screen's consent groups are the OneTrust consent groups. */
typealias PrivacyConsentItem = com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup
