package unnamed

import com.apollographql.apollo.api.CompiledSelection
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
            SelectionBuilders.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FragmentSelection(
            "WishlistResult",
            ListBuilders.possibleTypes("WishlistResult", "WishlistResult", "typeCondition", "possibleTypes"),
            emptyList(),
            WishlistResultFragmentSelections.selections
        ),
        FragmentSelection(
            "WishlistErrorResult",
            ListBuilders.possibleTypes("WishlistErrorResult", "WishlistErrorResult", "typeCondition", "possibleTypes"),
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
            TypeBuilders.notNull(WishlistResultType.type),
            null,
            SelectionBuilders.noConditions(),
            ListBuilders.arguments(
                ArgumentDefinitions.wishlistInput,
                Optional.Present(SelectionBuilders.buildArgument(ArgumentDefinitions.wishlistInput, "definition", "input")),
                "arguments",
                wishlistResultSelections,
                "selections"
            ),
            wishlistResultSelections
        )
    )
}
