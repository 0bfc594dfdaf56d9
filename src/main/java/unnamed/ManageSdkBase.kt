package unnamed

/**
 * The consent settings screen's "manage SDKs" event (ManageSdk opens the cookie list); one of the
 * PrivacyConsentSettingsEvent kinds that ViewEventHandler2 (kind 7) handles.
 */
abstract class ManageSdkBase : NavigationEvent()
