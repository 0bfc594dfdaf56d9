package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonClass

/**
 * [citedLocationOffset] zero-based offset of the inline citation section from the
 * beginning of the accompanying [TextComponent.text]
 */
@JsonClass(generateAdapter = true)
data class CitedInlineMetadata(
    val claim: CitationClaim?,
    val citedLocationOffset: Int
)
