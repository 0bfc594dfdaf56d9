package unnamed

import com.apollographql.apollo.api.CompiledField

object EmailSignInLinkSchema {

    @JvmField
    val EMAIL_SIGN_IN_LINK_FIELDS: List<CompiledField>

    init {
        val type = BooleanTypeHolder2.booleanType
        val definition = EmailSignInLinkArguments.input
        // One argument, "input", bound to a variable.
        val value = ArgumentValue2(SchemaBuilders.variableFor(definition, "definition", "input"))
        val arguments = listOf(FieldArgument(definition, value))
        // A single Boolean field with no alias and no sub-selections.
        EMAIL_SIGN_IN_LINK_FIELDS = listOf(
            CompiledField("emailSignInLink", type, null, emptyList(), arguments, emptyList())
        )
    }
}
