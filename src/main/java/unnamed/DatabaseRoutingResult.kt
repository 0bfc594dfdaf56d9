/*
 * Holds one routing outcome for a conversation entry, with value equality, hashing and a readable
 * string over all seven properties, in the way a data class would.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

class DatabaseRoutingResult(id: String, recordId: String, failureType: RoutingFailureType, routingType: RoutingType, failureReason: String, estimatedWaitTime: EstimatedWaitTime?, parentEntryId: String) {
    val id: String
    val recordId: String
    val failureType: RoutingFailureType
    val routingType: RoutingType
    val failureReason: String
    val estimatedWaitTime: EstimatedWaitTime?
    val parentEntryId: String
    /**
     * Compares the fields in declaration order and stops at the first difference;
     * estimatedWaitTime may be null on either side, and != treats two nulls as equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DatabaseRoutingResult) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (recordId != other.recordId) {
            return false
        }
        // failureType and routingType are compared by reference, so they match only when both
        // sides hold the same instance.
        if (failureType !== other.failureType) {
            return false
        }
        if (routingType !== other.routingType) {
            return false
        }
        if (failureReason != other.failureReason) {
            return false
        }
        if (estimatedWaitTime != other.estimatedWaitTime) {
            return false
        }
        return if (parentEntryId != other.parentEntryId) {
            false
        } else true
    }

    /**
     * Combines the same seven fields that equals compares, using a multiplier of 31, so equal
     * objects get equal hashes. For example, two parts a and b give 31*a+b, and a null
     * estimatedWaitTime contributes 0.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + recordId.hashCode()
        result = 31 * result + failureType.hashCode()
        result = 31 * result + routingType.hashCode()
        result = 31 * result + failureReason.hashCode()
        result = 31 * result + (estimatedWaitTime?.hashCode() ?: 0)
        result = 31 * result + parentEntryId.hashCode()
        return result
    }

    override fun toString(): String {
        return ("DatabaseRoutingResult(id=" + id + ", recordId=" + recordId
                + ", failureType=" + failureType + ", routingType=" + routingType
                + ", failureReason=" + failureReason + ", estimatedWaitTime="
                + estimatedWaitTime + ", parentEntryId=" + parentEntryId + ")")
    }

    /**
     * This block runs at construction even though it sits after the methods. Each val above has no
     * initializer and gets its single assignment here, so removing a line leaves that property
     * unassigned and the class no longer compiles.
     */
    init {
        this.id = id
        this.recordId = recordId
        this.failureType = failureType
        this.routingType = routingType
        this.failureReason = failureReason
        this.estimatedWaitTime = estimatedWaitTime
        this.parentEntryId = parentEntryId
    }
}
