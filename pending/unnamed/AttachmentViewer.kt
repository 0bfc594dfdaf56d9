package unnamed

import kotlinx.serialization.Serializable

/**
 * attachmentId defaults to null, so the route can be created without one.
 */
@Serializable(with = AttachmentViewerSerializer::class)
data class AttachmentViewer(val attachmentId: String? = null) : Route
