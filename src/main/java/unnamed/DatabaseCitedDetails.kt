/*
 * Pairs a parent id with a cited-details type. The hand-written equals, hashCode and toString
 * cover exactly these two fields.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

data class DatabaseCitedDetails(
    val parentId: Long,
    val citedDetailsType: CitedDetailsType,
){
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is DatabaseCitedDetails) {
            false
        } else parentId == other.parentId && citedDetailsType == other.citedDetailsType
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low halves, so a parentId of 2 contributes 31 × 2 = 62
        // before the type's hash is added.
        return 31 * parentId.hashCode() + citedDetailsType.hashCode()
    }

    override fun toString(): String {
        return "DatabaseCitedDetails(parentId=$parentId, citedDetailsType=$citedDetailsType)"
    }
}
