package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error

import com.squareup.moshi.JsonClass

/**
 * Represents error information.
 */
@JsonClass(generateAdapter = true)
data class ErrorDetails(
    val errorCode: String,
    val errorMessages: List<String>
)
