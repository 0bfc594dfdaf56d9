package unnamed

/**
 * The one-shot events of the privacy consent group screen (PrivacyConsentViewModel.eventFlow).
 */
sealed interface PrivacyConsentEvents

/** Opens the cookie list of the group [groupName] (the group screen's cookie link). */
data class ShowGroupCookies(val groupName: String) : PrivacyConsentEvents
