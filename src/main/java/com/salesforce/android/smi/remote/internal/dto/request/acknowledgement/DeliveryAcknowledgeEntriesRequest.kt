package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.util.UUID
import com.squareup.moshi.JsonClass

/**
 * Represents a delivery acknowledgement request, which
 * requires a list of [AcknowledgementEntry]
 *
 * @property conversationId The conversation Id
 * @property acks A list of [AcknowledgementEntry]
 */
@JsonClass(generateAdapter = true)
public data class DeliveryAcknowledgeEntriesRequest(
    public val acks: List<AcknowledgementEntry>,
    @Transient
    public val conversationId: UUID? = null
)
