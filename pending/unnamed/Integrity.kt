/*
 * Holds a payload signature, authentication code and type, encoded by PayloadIntegritySerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = PayloadIntegritySerializer::class)
data class Integrity(
    val signature: String,
    val messageAuthenticationCode: String,
    val type: String,
)
