/*
 * Serializable record pairing an encrypted body string with a Header and an Integrity value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    val encryptedBody: String,
    val header: Header,
    val integrity: Integrity
)
