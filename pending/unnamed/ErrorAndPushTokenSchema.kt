package unnamed

import com.apollographql.apollo.api.CompiledField

// Selection sets for the registerOrUpdatePushToken mutation and its "error" field
public object ErrorAndPushTokenSchema {
    public val errorOperations:List<CompiledField>

    public val pushTokenOperations:List<CompiledField>


    init {

        val errorType = ErrorFieldType.type
        // The error field is a leaf here: no alias, conditions, arguments or sub-selections.
        errorOperations = listOf(CompiledField("error", errorType, null, emptyList(), emptyList(), emptyList()))

        val pushTokenType = SchemaOutlines.checkedFieldType(
            RegisterOrUpdatePushTokenResultType.registerOrUpdatePushTokenResult,
            "registerOrUpdatePushToken",
            "name",
            "type"
        )
        val conditions = SchemaOutlines.conditionList()
        val inputDefinition = PushTokenArgumentDefinitions.input
        val inputVariable = SchemaOutlines.checkedVariable(inputDefinition, "definition", "input")
        // The input argument is bound to a variable rather than a literal, so its value is
        // supplied per request.
        val arguments = ArgumentOutlines.argumentList(
            inputDefinition,
            ArgumentValue(inputVariable),
            "arguments",
            errorOperations,
            "selections"
        )

        // The mutation selects only its error field, reusing errorOperations.
        pushTokenOperations =
            listOf(CompiledField("registerOrUpdatePushToken", pushTokenType, null, conditions, arguments, errorOperations))

    }

}
