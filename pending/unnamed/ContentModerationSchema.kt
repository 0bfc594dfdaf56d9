package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ContentModerationSchema {
    public val rules: List<SelectionField>
    public val memberPasswordRequirements: List<SelectionField>
    public val root: List<SelectionField>

    /**
     * The order is required. rules must be assigned before memberPasswordRequirements embeds it,
     * and that before root embeds it. Reordering would pass unassigned lists.
     */
    init {
        val stringType = StringScalar.type
        rules = listOf(
            SelectionField("description", FieldTypeBuilders.notNullScalar(stringType, "description", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            SelectionField("matchingRegex", FieldTypeBuilders.notNullScalar(stringType, "matchingRegex", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            SelectionField("ruleId", FieldTypeBuilders.notNullScalar(IdScalar.type, "ruleId", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        )
        memberPasswordRequirements = listOf(
            SelectionField("disallowedPhraseTranslation", FieldTypeBuilders.notNullScalar(stringType, "disallowedPhraseTranslation", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            SelectionField("disallowedPhrases", FieldTypeWrappers.list(FieldTypeWrappers.notNull(stringType)), null, emptyList(), emptyList(), emptyList()),
            SelectionField("rules", FieldTypeBuilders.notNullList(PasswordRuleType.type, "rules", "name", "type"), null, emptyList(), OutlinedHelpers.checkedEmptyList("selections", rules), rules),
        )
        root = listOf(
            SelectionField("memberPasswordRequirements", FieldTypeBuilders.notNullObject(MemberPasswordRequirementsType.type, "memberPasswordRequirements", "name", "type"), null, emptyList(), OutlinedHelpers.checkedEmptyList("selections", memberPasswordRequirements), memberPasswordRequirements),
        )
    }
}
