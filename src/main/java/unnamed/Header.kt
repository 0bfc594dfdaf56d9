/*
 * Payload header of data, digest and optional gzip flag, serialized by PayloadHeaderSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable(with = PayloadHeaderSerializer::class)
data class Header(
    val data: String,
    val digest: String,
    val gzip: Boolean? = null
)
