/*
 * Serializable record of a migration type and a version range.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VersionMigration(val type: String, val fromVersion: String, val toVersion: String? = null) {
    /**
     * Prints "Data(...)" in place of the class name; toVersion prints as null when unset.
     */
    override fun toString(): String =
        "Data(type=$type, fromVersion=$fromVersion, toVersion=$toVersion)"
}
