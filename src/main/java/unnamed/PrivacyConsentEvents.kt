package unnamed

/**
 * The one-shot events of the privacy consent group screen (PrivacyConsentViewModel.eventFlow). No screen in the
 * tree emits or collects one yet, so no event kind is declared.
 */
sealed interface PrivacyConsentEvents
