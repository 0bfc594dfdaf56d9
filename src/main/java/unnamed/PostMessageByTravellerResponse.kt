/*
 * Serializable response with a single nullable messageReference field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PostMessageByTravellerResponse(
    val messageReference: String?,
)
