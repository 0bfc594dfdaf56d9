package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema definitions for the "input" argument and the Mutation root type.
 */
object MutationSchema {
    /**
     * Both values are built from identical arguments.
     */
    val MutationInputField = CompiledArgumentDefinition.Builder("input").build()
    val MutationInputArgument = CompiledArgumentDefinition.Builder("input").build()
    /**
     * Root Mutation type, with all three lists empty.
     */
    val MUTATION_TYPE = ObjectType.Builder("Mutation").build()
}
