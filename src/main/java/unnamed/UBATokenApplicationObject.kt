/*
 * Serializable message content that wraps a single UbaTokenData payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class UBATokenApplicationObject(
  public val data: UbaTokenData
) : MessageContent
