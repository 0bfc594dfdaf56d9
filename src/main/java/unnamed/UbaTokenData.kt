package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of a "uba_token" message (UbaTokenApplicationObject.data): the token text ModelFactory builds
 * it from.
 */
@Serializable
data class UbaTokenData(val token: String)

/** ModelFactory names the same body this way. */
typealias UbaToken = UbaTokenData
