package unnamed

/** The profile screen opens the consent settings; without consent data ([hasData] false) it only logs. */
data class NavToPrivacyConsent(val hasData: Boolean) : NavigationEvent()
