/*
 * Serializable pair of a type and an optional version, printed with a "Data" label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TypedVersionData(
    val type: String,
    val version: String?
) {
    override fun toString(): String = "Data(type=$type, version=$version)"
}
