package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID
import com.squareup.moshi.JsonClass

/**
 * Represents a read acknowledgement entry
 *
 * @property conversationId The conversation Id
 * @property conversationEntryId The id of the conversation entry being acknowledged
 */
@JsonClass(generateAdapter = true)
public class ReadAcknowledgeEntriesRequest(
    conversationEntryId: String,
    conversationId: UUID? = null
) : AcknowledgementEntry(conversationEntryId, conversationId)
