package unnamed

/**
 * Message content that carries one tracking event, which can be replaced after construction.
 */
@Serializable2
data class CustomApplicationObject(
    var data: TrackingEvent
) : MessageContent
