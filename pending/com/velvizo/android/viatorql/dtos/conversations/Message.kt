package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.MessageSerializer

@Keep
@Serializable(with = MessageSerializer::class)
data class Message(
    val authorName: String,
    val authorType: AuthorType,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdTime: OffsetDateTime,

    val messageReference: String,
    val text: String,
    val unread: Boolean,
    val attachments: List<Attachment>,
)
