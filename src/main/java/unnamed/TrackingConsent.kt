package unnamed

/** The tracking choice stored under "CONSENT_KEY"; a missing value reads as UNDEFINED. */
enum class TrackingConsent {
    TRACK,
    DO_NOT_TRACK,
    UNDEFINED,
}
