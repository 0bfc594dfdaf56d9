/*
 * A serializable pair of language code and name whose toString prints as Language(...).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Language4(
    val code: String, val name: String,
) {
    override fun toString(): String = "Language(code=$code, name=$name)"

    companion object
}
