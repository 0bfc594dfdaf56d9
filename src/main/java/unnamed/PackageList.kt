/*
 * Serializable list of package digests; toString prints it as Data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PackageList(
    val packages: List<AndroidMessageDigest>,
) {
    override fun toString(): String = "Data(packages=$packages)"
}
