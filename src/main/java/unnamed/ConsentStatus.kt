package unnamed

/** The user's consent for one consent category, as the consent SDK reports it. */
enum class ConsentStatus {
    CONSENT_GIVEN,
    CONSENT_NOT_GIVEN,
    UNKNOWN,
}
