/*
 * Attachment record tied to a parent entry; url and upload result may be null.
 */
package unnamed

data class DatabaseAttachment(

    val id: String,

    val name: String,
    
    val mimeType: String,

    val url: String?,

    val attachmentUploadResult: DatabaseAttachmentUploadResult?,

    val parentEntryId: String,
)
