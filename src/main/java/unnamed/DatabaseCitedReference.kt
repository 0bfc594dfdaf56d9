package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * Cited reference as stored in the database.
 *
 * @property parentId The id of the parent of this cited reference.
 * @property citedReferenceType The type of the cited reference.
 * @property url The url of the cited reference.
 * @property recordId The record id of the cited reference.
 * @property label The label of the cited reference.
 */
data class DatabaseCitedReference(
    val parentId: Long,
    val citedReferenceType: CitedReferenceType,
    val url: String,
    val recordId: String?,
    val label: String?,
)
