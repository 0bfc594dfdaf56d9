/*
 * Wraps a list of citations that is empty unless JSON supplies one.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitationContent(
    val citations: List<Citation> = emptyList()
)
