package unnamed

/**
 * A one-shot event of the privacy consent prompt (accepted, declined, closed, open the consent
 * settings, open a web page: NavigateToWebView2); ViewEventHandler2 turns each one into its effect.
 */
abstract class PrivacyConsentPromptEvent

/** NavigateToWebView2 names the same base so (ViewEventHandler2 checks it among these events). */
typealias Navigation = PrivacyConsentPromptEvent
