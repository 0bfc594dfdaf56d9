/*
 * Serializable request body; the one-argument constructor fills continueUri with a fixed default.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
data class VerifyEmailRequest(
    val identifier: String,
    val continueUri: String
) {
    constructor(identifier: String) : this(identifier, "https://travel.example")
}
