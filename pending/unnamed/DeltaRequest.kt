/*
 * Wraps a VersionMigration as message content, serialized by RequestDeltaSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = RequestDeltaSerializer::class)
data class DeltaRequest(
    val data: VersionMigration
) : MessageContent
