/*
 * Carries the fields sent to create a conversation; only conversationId is required, the rest
 * default to null when omitted.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any>? = null,
    val language: String? = null
)
