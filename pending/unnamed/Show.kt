/*
 * Pairs an attachment with its optional byte size, as a Delays subclass.
 */
package unnamed

data class Show(
    val attachmentByteSize: Long?, val attachment: Attachment2
) : Delays()
