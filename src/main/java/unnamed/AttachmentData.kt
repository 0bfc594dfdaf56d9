/*
 * Immutable attachment record with an optional MIME type and a state.
 */
package unnamed

data class AttachmentData(val id: String, val name: String, val mimeType: String?, val url: String, val state: SqlQueryBase)
