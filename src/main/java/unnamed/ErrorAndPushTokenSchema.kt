/*
 * Builds two Apollo compiled-field lists once, during object initialization. The first holds a
 * single error field. The second holds the registerOrUpdatePushToken field, which takes an input
 * argument and nests the error list as its selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

// Selection sets for the registerOrUpdatePushToken mutation and its "error" field
public object ErrorAndPushTokenSchema {
    public val errorOperations:List<CompiledField>

    public val pushTokenOperations:List<CompiledField>


    init {

        val errorType = ErrorFieldType.type
        errorOperations = listOf(CompiledField.Builder("error", errorType).build())

        // notNull makes the mutation's result type non-nullable.
        val pushTokenType = RegisterOrUpdatePushTokenResultType.registerOrUpdatePushTokenResult.notNull()
        val conditions = SchemaOutlines.conditionList()
        val inputDefinition = PushTokenArgumentDefinitions.input
        // The argument value is bound to the operation variable named input instead of a literal.
        val inputVariable = CompiledVariable("input")
        val arguments = listOf(CompiledArgument.Builder(inputDefinition).value(inputVariable).build())

        // Nests errorOperations as the sub-selection, so errorOperations must be assigned above
        // this line.
        pushTokenOperations =
            listOf(CompiledField.Builder("registerOrUpdatePushToken", pushTokenType).condition(conditions).arguments(arguments).selections(errorOperations).build())

    }

}
