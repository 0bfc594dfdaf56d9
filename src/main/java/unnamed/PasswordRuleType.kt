package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of memberPasswordRequirements' rules (description, matchingRegex, ruleId).
 */
object PasswordRuleType {
    val type: ObjectType = ObjectType.Builder("PasswordRule").build()
}
