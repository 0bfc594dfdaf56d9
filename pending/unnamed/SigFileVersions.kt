package unnamed

import kotlinx.serialization.Serializable

/**
 * This is serialized as an object with a single data field holding LatestVersions.
 */
@Serializable
data class SigFileVersions(val data: LatestVersions) : RiskModelData
