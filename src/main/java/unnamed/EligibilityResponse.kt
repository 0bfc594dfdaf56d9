package unnamed

import kotlinx.serialization.Serializable

/** An eligibility check's answer: the flag ResponseMapper6 kind 11 maps to an Eligibility. */
@Serializable
data class EligibilityResponse(
    val eligible: Boolean,
)
