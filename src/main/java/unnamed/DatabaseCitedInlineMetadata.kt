package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim

/** A row of the DatabaseCitedInlineMetadata table; a null [claim] stores NULL offsets. */
data class DatabaseCitedInlineMetadata(
    val parentId: Long,
    val claim: CitationClaim?,
    val citedLocationOffset: Int,
    val id: Long,
)
