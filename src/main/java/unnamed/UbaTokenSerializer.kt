/*
 * Serializable message content, labelled "uba_token" for kotlinx serialization, wrapping
 * UbaTokenData.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uba_token")
data class UbaTokenApplicationObject(
    val data: UbaTokenData,
) : MessageContent
