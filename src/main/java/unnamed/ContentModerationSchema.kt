/*
 * Describes, as nested CompiledField lists, a selection that reads memberPasswordRequirements,
 * within it two phrase fields and a rules list, and within each rule its description,
 * matchingRegex and ruleId.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ContentModerationSchema {
    public val rules: List<CompiledField>
    public val memberPasswordRequirements: List<CompiledField>
    public val root: List<CompiledField>

    /**
     * Order matters: rules must exist before memberPasswordRequirements selects it, and that list
     * before root does.
     */
    init {
        val stringType = GraphQLString.type
        rules = listOf(
            CompiledField.Builder("description", stringType.notNull()).build(),
            CompiledField.Builder("matchingRegex", stringType.notNull()).build(),
            CompiledField.Builder("ruleId", IdScalar.type.notNull()).build(),
        )
        // disallowedPhrases is a nullable list of non-null strings, while rules marks both the
        // list and its items non-null.
        memberPasswordRequirements = listOf(
            CompiledField.Builder("disallowedPhraseTranslation", stringType.notNull()).build(),
            CompiledField.Builder("disallowedPhrases", stringType.notNull().list()).build(),
            CompiledField.Builder("rules", PasswordRuleType.type.notNull().list().notNull()).selections(rules).build(),
        )
        root = listOf(
            CompiledField.Builder("memberPasswordRequirements", MemberPasswordRequirementsType.type.notNull()).selections(memberPasswordRequirements).build(),
        )
    }
}
