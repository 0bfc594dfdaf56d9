package unnamed

/**
 * This is serialized as an object with a single data field holding LatestVersions.
 */
@Serializable
data class SigFileVersions(val data: LatestVersions) : RiskModelData
