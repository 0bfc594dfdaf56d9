/*
 * Builds compiled selection sets for a wishlist result. Each result asks for __typename and then
 * the WishlistResult or WishlistErrorResult fragment that matches that type. addWishlistItems
 * reuses this set under a non-null field, with no alias, so the response key stays
 * addWishlistItems.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object WishlistItemsSelections {
    /**
     * __typename is non-null and selected with the fragments so the returned type can be told
     * apart. Both fragments have empty condition lists, so no directive skips either one.
     */
    val wishlistResultSelections: List<CompiledSelection> = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("WishlistResult",listOf("WishlistResult"),
            ).condition(
            listOf(),
            ).selections(
            selections = WishlistSelections2.wishlistQuerySelections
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
    // addWishlistItems returns the wishlist result union, as createWishlist and modifyWishlist do;
    // its "input" argument is AddWishlistItemsFields' first input definition.
    val addWishlistItemsFields: List<CompiledSelection> = listOf(CompiledField.Builder("addWishlistItems", WishlistType.type.notNull()).alias(
            null,
            ).condition(listOf(),
            ).arguments(listOf(CompiledArgument.Builder(AddWishlistItemsFields.primaryInput).value(CompiledVariable("input")).build()),
            ).selections(wishlistResultSelections).build())
}
