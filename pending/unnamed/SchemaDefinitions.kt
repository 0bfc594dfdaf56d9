package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

abstract class SchemaDefinitions {
    companion object {
        /**
         * A single "error" selection with no arguments or subfields. It is reused as the
         * mutation's selections.
         */
        val errorTypes = listOf(
            CompiledField.Builder("error", ErrorTypeCompanion.type).build()
        )

        /**
         * errorTypes must stay declared above this list, because companion properties initialise
         * in order. The mutation takes input from a variable reference rather than an inline
         * value.
         */
        val mutationTypes = listOf(
            CompiledField.Builder("updateVisitorProfile", MutationTypes.type.notNull()).arguments(listOf(CompiledArgument.Builder(ArgumentDefinitions.input).value((CompiledVariable(
                        CompiledVariable("input")
                    ) as Optional.Present<*>).value).build())).selections(errorTypes).build()
        )
    }
}
