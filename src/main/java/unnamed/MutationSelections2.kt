/*
 * Holds prebuilt Apollo argument definitions and the Mutation type. filtersField and
 * filtersArgument are separate objects with the same "filters" name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object MutationSelections2 {

	val filtersField = CompiledArgumentDefinition.Builder("filters").build()

	val searchTermField = CompiledArgumentDefinition.Builder("searchTerm").build()

	val filtersArgument = CompiledArgumentDefinition.Builder("filters").build()

	val inputField = CompiledArgumentDefinition.Builder("input").build()

	val mutationType = ObjectType.Builder("Mutation").build()
}
