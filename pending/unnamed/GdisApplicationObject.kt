package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable message content that carries a single DeviceData payload.
 */
@Serializable(with = DataSerializer::class)
data class GdisApplicationObject(
    val data: DeviceData
): MessageContent
