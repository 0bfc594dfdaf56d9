// Library copy of the Salesforce in-app messaging SDK's citation to Room entity mapper (DatabaseCitation, DatabaseCitedReference, cited details); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference

object CitationMapper {
    suspend fun mapCitation(
        citation: Citation,
        parentId: String,
        cachedId: SuspendDispatchLambda,
    ): CitationWithRelated {
        // The placeholder row carries 0L as its id and is handed to cachedId, whose result becomes
        // the citation id shared by the reference, the details and every inline metadata row.
        val citationDto =
            DatabaseCitation(parentId, 0L)
        val citationId = cachedId.invoke(citationDto)
        // A new DatabaseCitation is built with the returned id, because the placeholder still
        // holds 0L.
        val citationEntity = DatabaseCitation(citationDto.parentEntryId, citationId)
        // Only link references are mapped. Any other CitedReference subtype throws
        // NoWhenBranchMatchedException, so callers must expect that exception as well as a normal
        // result.
        val reference =
            citation.citedReference as? CitedReference.LinkCitedReference
                ?: throw NoWhenBranchMatchedException()
        val citedRef =
            DatabaseCitedReference(
                citationId = citationId,
                citedReferenceType = reference.citedReferenceType,
                link = reference.link.url,
                recordId = reference.recordId,
                label = reference.label,
            )
        // This stays null when the citation has no details, so CitationWithRelated.citedDetails is
        // null in that case.
        var imaged: DatabaseCitedDetailsWithRelated? = null
        val details = citation.citedDetails
        if (details != null) {
            val detailsType: DatabaseCitedDetailsWithRelated
            if (details is CitedDetails.InlineMetadataCitedDetails) {
                val detailsDto =
                    DatabaseCitedDetails(citationId, details.citedDetailsType)
                val metadata = details.inlineMetadata
                // Each inline metadata item keeps its claim and location offset, with 0L in the
                // last position. An empty metadata list gives an empty list, not null.
                val inline =
                    metadata.map {
                        DatabaseCitedInlineMetadata(
                            citationId,
                            it.claim,
                            it.citedLocationOffset,
                            0L,
                        )
                    }
                detailsType = DatabaseCitedDetailsWithRelated(detailsDto, inline)
            } else {
                // Any details subtype other than inline metadata throws, just like an unmapped
                // reference.
                throw NoWhenBranchMatchedException()
            }
            imaged = detailsType
        }
        return CitationWithRelated(
            citation = citationEntity,
            citedReference = citedRef,
            citedDetails = imaged,
        )
    }
}
