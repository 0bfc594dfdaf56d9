/*
 * Builds the compiled selections for a removeWishlists field. The field takes its input argument
 * from the variable input and, under a non-null result, selects __typename plus either the refs of
 * a WishlistRefsResult or the error fields of a WishlistErrorResult.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object WishlistSelections {

    val refsFields: List<CompiledField> = listOf(
        CompiledField.Builder("refs", GraphQLID.type.notNull().list().notNull()).build()
    )

    /**
     * Object properties initialize top to bottom, so refsFields must stay above this list and this
     * list above removeWishlistsFields. If moved below the property that uses them, they would
     * still be null when read.
     */
    val wishlistResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("WishlistRefsResult", listOf("WishlistRefsResult")).selections(refsFields).build(),
        CompiledFragment.Builder("WishlistErrorResult", listOf("WishlistErrorResult")).selections(ErrorSchemas.errorTypes).build()
    )

    val removeWishlistsFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "removeWishlists",
            RemoveWishlistsResultType.type.notNull(),
        ).alias(
            null,
        ).arguments(
            listOf(CompiledArgument.Builder(AddWishlistItemsFields.inputDefinition).value(CompiledVariable("input")).build()),
        ).selections(
            wishlistResultSelections
        ).build(
        )
    )
}
