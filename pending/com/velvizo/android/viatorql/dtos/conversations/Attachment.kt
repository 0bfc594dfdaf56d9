package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.AttachmentSerializer

@Serializable(with = AttachmentSerializer::class)
@Keep
data class Attachment(
        val attachmentName: String,
        val attachmentReference: String,
        val url: String,
        val mimeType: String?)
