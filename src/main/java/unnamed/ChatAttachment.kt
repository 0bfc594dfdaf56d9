package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * An attachment the chat's attachment preview pages through: the file assets of the conversation's
 * entries (the type StaticContentFormat.AttachmentsFormat holds).
 */
typealias ChatAttachment = FileAsset
