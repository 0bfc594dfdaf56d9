package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ContentModerationSchema {
    public val rules: List<CompiledField>
    public val memberPasswordRequirements: List<CompiledField>
    public val root: List<CompiledField>

    /**
     * The order is required. rules must be assigned before memberPasswordRequirements embeds it,
     * and that before root embeds it. Reordering would pass unassigned lists.
     */
    init {
        val stringType = StringScalar.type
        rules = listOf(
            CompiledField("description", FieldTypeBuilders.notNullScalar(stringType, "description", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledField("matchingRegex", FieldTypeBuilders.notNullScalar(stringType, "matchingRegex", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledField("ruleId", FieldTypeBuilders.notNullScalar(IdScalar.type, "ruleId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        )
        memberPasswordRequirements = listOf(
            CompiledField("disallowedPhraseTranslation", FieldTypeBuilders.notNullScalar(stringType, "disallowedPhraseTranslation", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            CompiledField("disallowedPhrases", FieldTypeWrappers.list(FieldTypeWrappers.notNull(stringType)), null, emptyList(), emptyList(), emptyList()),
            CompiledField("rules", FieldTypeBuilders.notNullList(PasswordRuleType.type, "rules", "name", "type"), null, emptyList(), OutlinedHelpers.checkedEmptyList("selections", rules), rules),
        )
        root = listOf(
            CompiledField("memberPasswordRequirements", FieldTypeBuilders.notNullObject(MemberPasswordRequirementsType.type, "memberPasswordRequirements", "name", "type"), null, emptyList(), OutlinedHelpers.checkedEmptyList("selections", memberPasswordRequirements), memberPasswordRequirements),
        )
    }
}
