/*
 * Holds one choice-list value tied to a conversation, with equality, hashing and text output
 * written by hand over all seven constructor properties.
 */
package unnamed

import java.util.UUID

class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID
) {
    /**
     * Equal only when every property matches, checked in declaration order with the first
     * difference returning false; the same reference returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseChoiceListValue) return false

        if (order != other.order) return false
        if (choiceListValueName != other.choiceListValueName) return false
        if (choiceListValueId != other.choiceListValueId) return false
        if (isDefaultValue != other.isDefaultValue) return false
        if (label != other.label) return false
        if (choiceListId != other.choiceListId) return false
        if (conversationId != other.conversationId) return false

        return true
    }

    /**
     * Folds the same seven properties as equals, so equal values hash alike; with order 2, the
     * next step gives 62 plus the name's hash, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = order
        result = 31 * result + choiceListValueName.hashCode()
        result = 31 * result + choiceListValueId.hashCode()
        result = 31 * result + isDefaultValue.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + choiceListId.hashCode()
        result = 31 * result + conversationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DatabaseChoiceListValue(" +
                "order=$order, " +
                "choiceListValueName=$choiceListValueName, " +
                "choiceListValueId=$choiceListValueId, " +
                "isDefaultValue=$isDefaultValue, " +
                "label=$label, " +
                "choiceListId=$choiceListId, " +
                "conversationId=$conversationId)"
    }
}
