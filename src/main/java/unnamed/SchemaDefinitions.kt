/*
 * Declares compiled GraphQL selections for the updateVisitorProfile mutation. Its selection set is
 * the error field list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

abstract class SchemaDefinitions {
    companion object {
        /**
         * The error field has no alias, conditions, arguments or sub-selections.
         */
        val errorTypes = listOf(
            CompiledField.Builder(
                name = "error",
                ErrorTypeCompanion.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                arguments = emptyList(),
            ).selections(
                emptyList()
            ).build(
            )
        )

        /**
         * The mutation field is non-null. It takes one argument bound to the operation variable
         * input and selects errorTypes, so errorTypes must be set up first.
         */
        val mutationTypes = listOf(
            CompiledField.Builder(
                name = "updateVisitorProfile",
                MutationTypes.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                arguments = listOf(CompiledArgument.Builder(MutationTypes.inputField).value(CompiledVariable("input")).build()),
            ).selections(
                errorTypes
            ).build(
            )
        )
    }
}
