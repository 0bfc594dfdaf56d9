package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * The source or "reference" of a citation
 *
 * @see CitedReference.LinkCitedReference
 */
public sealed interface CitedReference {

    /**
     * The type of the reference that is cited.
     */
    public val citedReferenceType: CitedReferenceType

    /**
     * Basic citation reference
     *
     * @property link
     *   The link to the citation source via a [CitationLink].
     *
     * @property recordId
     *   Optional ID to the citation source.
     *
     * @property label
     *   Optional label to the citation source.
     */
    public data class LinkCitedReference(
        val link: CitationLink,
        val recordId: String? = null,
        val label: String? = null,
    ) : CitedReference {
        /**
         * Returns [CitedReferenceType.Link]
         */
        override val citedReferenceType: CitedReferenceType = CitedReferenceType.Link
    }
}
