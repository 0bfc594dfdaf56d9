package unnamed

import kotlinx.serialization.Serializable

/**
 * Both properties have no defaults, so both are required when decoding.
 */
@Serializable(with = ExcludedMCIDConfigSerializer::class)
data class ExcludedMCIDConfig(
    val partnerExclusionEnabled: Boolean,
    val excludedMCIDs: List<String>,
)
