/*
 * A serializable holder for one nullable type string; toString prints it under the name Data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TypeData(
    val type: String?) {
    override fun toString(): String = "Data(type=$type)"
}
