/*
 * Describes one password rule as a description, a regex to match and a rule id, and is serialized
 * through PasswordRulesetSerializer. The serializer builds instances through the seen0
 * constructor. That constructor checks all three presence bits together before the primary
 * constructor runs, then unwraps each nullable argument. Equality, hashing and toString cover all
 * three fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * With mask 0x7, seen0 = 5 (binary 101) means description and ruleId were read but matchingRegex
 * was not, so the check fails.
 */
@Serializable(with = PasswordRulesetSerializer::class)
class PasswordRuleset(
    val description: String,
    val matchingRegex: String,
    val ruleId: String,
) {
    // Used by PasswordRulesetSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, description: String?, matchingRegex: String?, ruleId: String?) : this(
        description = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, PasswordRulesetSerializer.descriptor); description!! },
        matchingRegex = matchingRegex!!,
        ruleId = ruleId!!,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordRuleset) return false

        if (description != other.description) return false
        if (matchingRegex != other.matchingRegex) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + matchingRegex.hashCode()
        result = 31 * result + ruleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasswordRuleset(description=$description, matchingRegex=$matchingRegex, ruleId=$ruleId)"
    }

    companion object
}
