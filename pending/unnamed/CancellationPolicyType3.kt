package unnamed

import kotlinx.serialization.Serializable

/**
 * The cancellation policy kind of the old detailed availability response
 * (DetailedAvailabilityResponse.CancellationPolicy.type). Constant names are the serialized and
 * parcelled values.
 */
@Serializable
enum class CancellationPolicyType3 {
    FREE_CANCELLATION,
    NON_REFUNDABLE,
    PARTIALLY_REFUNDABLE,
}
