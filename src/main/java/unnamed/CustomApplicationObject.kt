/*
 * Wraps a TrackingEvent as message content, serialized by CustomEventSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable(with = CustomEventSerializer::class)
data class CustomApplicationObject(
    var data: TrackingEvent
) : MessageContent
