/*
 * Describes a wishlist query's selections: the root field getWishlists is a non-null list, and
 * each element gets its __typename plus fields chosen by its result type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object WishlistQuerySelections {
    val __wishlistResultSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("WishlistResult", listOf("WishlistResult")).selections(WishlistSelections2.wishlistQuerySelections).build(),
            CompiledFragment.Builder("WishlistErrorResult", listOf("WishlistErrorResult")).selections(ErrorSchemas.errorTypes).build()
    )


    /**
     * Declared after __wishlistResultSelections because object properties initialize in order; if
     * the two were reversed, this would read null.
     */
    val __rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("getWishlists", (WishlistType.type.notNull().list()).notNull()).selections(__wishlistResultSelections).build()
    )
}
