/*
 * Holds the latest root, malware and log-config version strings. It is serialized through
 * SigFileVersionsDataSerializer, and toString prints it under the name Data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SigFileVersionsDataSerializer::class)
data class LatestVersions(
    val latestRootVersion: String,
    val latestMalwareVersion: String,
    val latestLogConfigVersion: String
) {
    override fun toString(): String =
        "Data(latestRootVersion=" + latestRootVersion + ", latestMalwareVersion=" + latestMalwareVersion +
            ", latestLogConfigVersion=" + latestLogConfigVersion + ")"
}
