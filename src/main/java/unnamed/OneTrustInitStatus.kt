package unnamed

/**
 * How far the consent SDK has started, as ConsentManager.consentState holds it (null before a
 * start): the consent manager's check and the consent UI read the domain's data from it.
 */
sealed interface OneTrustInitStatus

/** The SDK started; [payload] is the domain's data (JSON) it answered with, if any. */
data class OneTrustInitialized(val payload: String?) : OneTrustInitStatus
