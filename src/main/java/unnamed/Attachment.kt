/*
 * Holds an attachment's name, reference, optional MIME type and URL.
 */
package unnamed

data class Attachment(val attachmentName: String, val attachmentReference: String, val mimeType: String?, val url: String)
