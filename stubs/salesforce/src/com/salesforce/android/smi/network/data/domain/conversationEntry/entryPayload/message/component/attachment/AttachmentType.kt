// Stand-in for the Salesforce in-app messaging SDK's attachment kinds (the SDK is not served by any
// registry here).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

enum class AttachmentType {
    Image,
    Video,
    Audio,
    Text,
    Other,
}
