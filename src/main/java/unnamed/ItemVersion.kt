/*
 * A serializable record of an item id with a mutable local version and a read-only remote version;
 * toString, hashCode and equals are written out over all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemVersion(
    val id: Int,
    var version: String? = null,
    val remoteVersion: String? = null
) {
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        // Produces, for example, id=3: {version=1.2, remoteVersion=null}; a null field prints as
        // null.
        sb.append("id=").append(this.id).append(": ").append("{")
        sb.append("version=").append(this.version).append(", ")
        sb.append("remoteVersion=").append(remoteVersion)
        sb.append("}")
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, and a null version adds 0.
        return (this.id * 31 + (this.version?.hashCode() ?: 0)) * 31 + (this.remoteVersion?.hashCode() ?: 0)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ItemVersion) return false
        val other = obj
        return this.id == other.id && this.version == other.version && this.remoteVersion == other.remoteVersion
    }
}
