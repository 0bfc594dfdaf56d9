package unnamed

/**
 * A consent prompt click or resume handler with no argument (PrivacyConsentPromptCallbacks' onResume, onAcceptAllClick,
 * onShowPreferencesClick, onRejectAllClick, onCloseClick; the prompt's close button takes its action as () -> Unit).
 * onLinkClick alone carries arguments (ConsentPromptCallback).
 */
typealias PromptAction = () -> Unit
