/*
 * Holds a name with an optional value, serialized through NameValuePairSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable(with = NameValuePairSerializer::class)
data class NameValuePair(
    val name: String,
    val value: String?
)
