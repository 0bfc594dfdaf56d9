package unnamed

/** A message attachment (attachmentName, attachmentReference, mimeType, url) under the name AttachmentInputAdapter reads: Attachment. */
typealias Attachment4 = Attachment
