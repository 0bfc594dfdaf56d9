package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType

/**
 * AddCartItemsMutation's selections: addCartItems(input: $input) on the Mutation type, selecting
 * __typename and the Cart fields, as the cart removal selects them (SelectionSets4).
 */
object AddCartItemsMutationSelections {
    val addCartItems: List<CompiledSelection> = SelectionSets4.cartSelections

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("addCartItems", CartSpecs.cartSpec)
            .arguments(listOf(CompiledArgument.Builder(MutationSchema.MutationInputArgument).value(CompiledVariable("input")).build()))
            .selections(addCartItems)
            .build(),
    )
}

/** The Mutation root type, as AddCartItemsMutation.rootField names it. */
val SchemaTypes.mutationType: ObjectType get() = MutationSchema.MUTATION_TYPE

/** The Boolean scalar of its includeLastItem variable. */
val SchemaTypes.scalarType: CustomScalarType get() = GraphQLBoolean.type
