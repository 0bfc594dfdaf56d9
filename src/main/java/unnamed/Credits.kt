/*
 * Holds a GraphQL typename alongside a user-credits summary, with hand-written value equality over
 * both fields.
 */
package unnamed

class Credits(
    val __typename: String,
    val userCreditsSummaryAttributes: UserCreditsSummaryAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Credits) return false
        if (this.__typename != other.__typename) return false
        if (this.userCreditsSummaryAttributes != other.userCreditsSummaryAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        // With a typename hash of 1 and a summary hash of 2, the result is 31*1+2 = 33.
        var result = __typename.hashCode()
        result = 31 * result + userCreditsSummaryAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Credits(__typename=$__typename, userCreditsSummaryAttributes=$userCreditsSummaryAttributes)"
    }
}
