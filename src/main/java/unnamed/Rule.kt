/*
 * Holds a rule's id, description and regex pattern as plain strings, with value equality over all
 * three. The pattern is kept as text and is not compiled here.
 */
package unnamed

class Rule {

    val description: String
    val matchingRegex: String
    val ruleId: String

    constructor(description: String, matchingRegex: String, ruleId: String) {
        this.description = description
        this.matchingRegex = matchingRegex
        this.ruleId = ruleId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Rule) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (matchingRegex != other.matchingRegex) {
            return false
        }
        if (ruleId != other.ruleId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds description, then matchingRegex, through HashHelpers.combine with 31, then adds
        // ruleId's hash, covering the same three fields that equals compares.
        val partial: Int = HashHelpers.combine(description.hashCode() * 31, 31, matchingRegex)
        return ruleId.hashCode() + partial
    }

    override fun toString(): String {
        return (("Rule(description=" + description) + ", matchingRegex=" + matchingRegex
                + ", ruleId=" + ruleId + ")")
    }
}
