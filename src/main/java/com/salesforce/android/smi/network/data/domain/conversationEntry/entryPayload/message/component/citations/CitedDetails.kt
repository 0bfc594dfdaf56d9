package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** Extra detail of a citation: where in the message text the cited claims stand. */
sealed interface CitedDetails {
    val citedDetailsType: CitedDetailsType

    /** The inline positions of the cited claims in the accompanying text. */
    data class InlineMetadataCitedDetails(
        val inlineMetadata: List<CitedInlineMetadata>,
    ) : CitedDetails {
        override val citedDetailsType: CitedDetailsType = CitedDetailsType.InlineMetadata
    }
}
