/*
 * Bundles the callbacks for a privacy consent settings screen: resume, accept, reject, save,
 * manage, close, link and group clicks.
 */
package unnamed

data class PrivacyConsentSettingsCallbacks(
    val onResume: PrivacyCallback,
    val onAcceptAllClick: PrivacyCallback,
    val onRejectAllClick: PrivacyCallback,
    val onSavePreferencesClicked: PrivacyCallback,
    val onManageSdkClicked: PrivacyCallback,
    val onCloseClick: PrivacyCallback,
    val onLinkClick: PrivacyConsentSettingsCallback,
    val onGroupClick: GroupClickCallback
)
