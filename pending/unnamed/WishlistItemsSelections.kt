package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object WishlistItemsSelections {
    /**
     * __typename is selected so a response can be matched to one of the two inline fragments
     * below.
     */
    val wishlistResultSelections: List<CompiledSelection> = listOf<CompiledSelection>(Field("__typename", GraphQlTypes.notNull(GraphQLString.type), null, listOf(), listOf(), listOf()),
            CompiledFragment.Builder("WishlistResult",listOf("WishlistResult"),
            ).condition(
            listOf(),
            ).selections(
            selections = WishlistSelections.wishlistQuerySelections
            ).build(
            ),
            CompiledFragment.Builder("WishlistErrorResult",listOf("WishlistErrorResult"),
            ).condition(
            listOf(),
            ).selections(
            selections = ErrorSchemas.errorTypes
            ).build(
            )
    )
    /**
     * The input argument is bound to the variable named input.
     */
    val addWishlistItemsFields: List<Field> = listOf(Field("addWishlistItems",GraphQlTypes.notNull(WishlistItemInputType.type),
            null,
            conditions = listOf(),
            arguments = listOf(Argument(MutationArguments.addWishlistItemsInput, Optional.Present(CompiledVariable("input")))),
            selections = wishlistResultSelections))
}
