package unnamed

/** A cookie in the privacy-consent cookie list: the OneTrust PrivacyConsentCookie that the cookies screen flattens from every consent group. */
typealias CookieDetail = com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
