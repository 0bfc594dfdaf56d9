package unnamed

/** One attachment of a chat message as the conversation screen shows it (MessageItemData.attachments): AttachmentData (id, name, mimeType, url, state). */
typealias ChatAttachments = AttachmentData
