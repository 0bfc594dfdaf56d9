package unnamed

/** The domain form of an eligibility check (ResponseMapper6 kind 11 builds it from EligibilityResponse). */
data class Eligibility(
    val eligible: Boolean,
)
