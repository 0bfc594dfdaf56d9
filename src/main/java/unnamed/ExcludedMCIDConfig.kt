package unnamed

import kotlinx.serialization.Serializable

/**
 * Both properties have no defaults, so both are required when decoding.
 */
@Serializable
data class ExcludedMCIDConfig(
    val partnerExclusionEnabled: Boolean,
    val excludedMCIDs: List<String>,
)
