/*
 * Pairs a GraphQL __typename with start-time amendment attributes. equals compares both. hashCode
 * is 31 times the typename hash plus the attributes hash, so equal objects get equal hashes.
 */
package unnamed

class StartTime(
    val __typename: String,
    val startTimeAmendmentAttributes: StartTimeAmendmentAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartTime) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        return this.startTimeAmendmentAttributes == other.startTimeAmendmentAttributes
    }

    override fun hashCode(): Int {
        var result = this.__typename.hashCode()
        // For example, typename hash 2 and attributes hash 5 give 67.
        result = (31 * result) + this.startTimeAmendmentAttributes.hashCode()
        return result
    }

    override fun toString(): String =
        "StartTime(__typename=" + this.__typename + ", startTimeAmendmentAttributes=" + this.startTimeAmendmentAttributes + ")"
}
