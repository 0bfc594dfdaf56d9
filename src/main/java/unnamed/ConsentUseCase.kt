package unnamed

/**
 * The user's tracking consent over [ConsentStorage] ("CONSENT_KEY"): whether the consent-gated
 * SDKs may start, the opt-in that allowing all on the consent prompt or settings stores, and the
 * opt-out that rejecting all stores and that the OneTrust consent manager applies when no banner is
 * due and the stored choice is not TRACK.
 */
class ConsentUseCase(val preferences: ConsentStorage) {

    /** True while the stored tracking consent is TRACK, so the consent-gated SDKs may start. */
    fun isPrivacyOptionsRequired(): Boolean = preferences.trackingConsent.value

    /** Stores TRACK and turns the tracking consent state on. */
    fun optIn() {
        preferences.storageFacade.putString("CONSENT_KEY", TrackingConsent.TRACK.name)
        preferences.trackingConsent.value = true
    }

    /** Stores DO_NOT_TRACK and turns the tracking consent state off. */
    fun optOut() {
        preferences.storageFacade.putString("CONSENT_KEY", TrackingConsent.DO_NOT_TRACK.name)
        preferences.trackingConsent.value = false
    }
}
