package unnamed

import com.apollographql.apollo.api.Query

/**
 * Response data of the memberPasswordRequirements query, shaped as its document selects it.
 */
data class MemberPasswordRequirementsData(
    val memberPasswordRequirements: MemberPasswordRequirements,
) : Query.Data {
    data class MemberPasswordRequirements(
        val disallowedPhraseTranslation: String,
        val disallowedPhrases: List<String>?,
        val rules: List<Rule>,
    )

    data class Rule(
        val description: String,
        val matchingRegex: String,
        val ruleId: String,
    )
}
