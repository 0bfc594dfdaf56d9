// Stand-in for the Salesforce in-app messaging SDK's file-message request (the SDK is not served by
// any registry here): the plain data the request adapter reads and writes.
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileEntryRequest(
    val id: String,
    val fileId: String,
    val channelAddressIdentifier: String? = null,
    val message: String? = null,
    val inReplyToMessageId: String? = null,
    val routingAttributes: Map<String, Any>? = null,
    val language: String? = null,
    val isNewMessagingSession: Boolean? = null,
)
