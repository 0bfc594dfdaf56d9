package unnamed

import kotlinx.serialization.Serializable

/**
 * attachmentId defaults to null, so the route can be created without one.
 */
@Serializable(with = AttachmentViewerSerializer::class)
data class AttachmentViewer(val attachmentId: String? = null) : Route
{
    // Used by AttachmentViewerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, attachmentId: String?) : this(
        attachmentId = if ((seen0 and 1) == 0) null else attachmentId,
    )
}
