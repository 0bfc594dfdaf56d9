package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object WishlistQueryFields {
    /**
     * Keyed on __typename, so only the fragment whose type condition matches applies:
     * WishlistResult or WishlistErrorResult.
     */
    @JvmField
    val wishlistResultSelections = listOf<CompiledSelection>(
        FieldSelection(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "WishlistResult",
            listOf("WishlistResult"),
            emptyList(),
            WishlistResultFragmentSelections.selections
        ),
        FragmentSelection(
            "WishlistErrorResult",
            listOf("WishlistErrorResult"),
            emptyList(),
            WishlistErrorResultFragmentSelections.selections
        )
    )

    /**
     * The same wishlistResultSelections list appears inside the argument list and again as the
     * field's own selections.
     */
    @JvmField
    val queryRootFields = listOf(
        FieldSelection(
            "getWishlist",
            WishlistResultType.type.notNull(),
            null,
            SelectionBuilders.noConditions(),
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
            wishlistResultSelections
        )
    )
}
