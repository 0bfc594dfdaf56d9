package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import java.io.File

/**
 * A file attached to a conversation entry: its id, the entry it belongs to, where it is served,
 * its name and MIME type, the local copy once downloaded (file) and the state of its upload.
 */
sealed class FileAsset(
    val id: String,
    val parentEntryId: String?,
    val url: String?,
    val name: String,
    var file: File?,
    val mimeType: String,
    val attachmentUploadResult: AttachmentUploadResult?,
) {
    /** The MIME type under the name the attachment views and the entry store read it. */
    val fileMimeType: String
        get() = mimeType

    /** A file of any type other than an image or a PDF. */
    class GenericAsset(
        id: String,
        parentEntryId: String? = null,
        url: String? = null,
        name: String,
        file: File? = null,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, file, mimeType, attachmentUploadResult)

    open class ImageAsset(
        id: String,
        parentEntryId: String?,
        url: String?,
        name: String,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, null, mimeType, attachmentUploadResult) {

        /** The image of a rich link, with its description; all empty when the link has none. */
        class RichLinkImage(
            id: String = "",
            parentEntryId: String? = null,
            url: String? = null,
            name: String = "",
            mimeType: String = "",
            val description: String? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)

        /** The image of a carousel item. */
        class CarouselImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            mimeType: String,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)
    }

    class PdfAsset(
        id: String,
        parentEntryId: String?,
        url: String?,
        name: String,
        mimeType: String,
        attachmentUploadResult: AttachmentUploadResult? = null,
    ) : FileAsset(id, parentEntryId, url, name, null, mimeType, attachmentUploadResult) {

        enum class PdfMimeType(val value: String) {
            PDF("application/pdf"),
        }
    }
}
