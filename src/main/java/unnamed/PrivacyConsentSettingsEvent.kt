package unnamed

/**
 * The consent settings screen's events (ViewEventHandler2 kind 7): the close and back events beside
 * NavigateToGroup, NavigateToWebView and ManageSdk, which the first commit puts under NavigationEvent.
 */
typealias PrivacyConsentSettingsEvent = NavigationEvent
