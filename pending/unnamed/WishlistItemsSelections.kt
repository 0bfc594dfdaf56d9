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
            CompiledFragment(type = "WishlistResult",listOf("WishlistResult"),
            listOf(),
            selections = WishlistSelections.wishlistQuerySelections),
            CompiledFragment(type = "WishlistErrorResult",listOf("WishlistErrorResult"),
            listOf(),
            selections = ErrorSchemas.errorTypes)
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
