package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID
import com.squareup.moshi.JsonClass

/**
 * Represents an acknowledgement entry
 *
 * @property conversationId The conversation Id
 * @property conversationEntryId The id of the conversation entry being acknowledged
 */
@JsonClass(generateAdapter = true)
public open class AcknowledgementEntry(
    public val conversationEntryId: String,
    @Transient
    public val conversationId: UUID? = null
)
