/*
 * Describes, as Apollo compiled selections, what a getWishlist query requests. queryRootFields
 * holds the single getWishlist field, whose argument is bound to the input variable. Its
 * sub-selections are wishlistResultSelections: __typename plus one fragment for each result type,
 * so the response can be read as either a WishlistResult or a WishlistErrorResult.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object WishlistQueryFields {
    /**
     * The __typename value tells which fragment applies, because each fragment's type condition
     * lists only its own type.
     */
    @JvmField
    val wishlistResultSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "WishlistResult",
            listOf("WishlistResult"),
        ).condition(
            emptyList(),
        ).selections(
            WishlistSelections2.wishlistQuerySelections
        ).build(
        ),
        CompiledFragment.Builder(
            "WishlistErrorResult",
            listOf("WishlistErrorResult"),
        ).condition(
            emptyList(),
        ).selections(
            ErrorSchemas.errorTypes
        ).build(
        )
    )

    /**
     * wishlistResultSelections must be initialized before this field, since object properties
     * initialize in order. Declaring it below this field would leave null selections here.
     */
    @JvmField
    val queryRootFields = listOf(
        CompiledField.Builder(
            "getWishlist",
            WishlistResultSelections.WISHLIST_RESULT_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
        ).selections(
            wishlistResultSelections
        ).build(
        )
    )
}
