package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object WishlistSelections {

    /**
     * A non-null list of non-null IDs, read under the response key "refs".
     */
    val refsFields: List<CompiledField> = listOf(
        CompiledField("refs", IdType.type.notNull().list().notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename decides which inline fragment applies: a WishlistRefsResult reads refsFields, and
     * a WishlistErrorResult reads ErrorSchemas.errorTypes.
     */
    val wishlistResultSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", ResponseFields.fieldType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("WishlistRefsResult", PayloadUtils.singletonListOf("WishlistRefsResult", "WishlistRefsResult", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", refsFields), refsFields),
        CompiledFragment("WishlistErrorResult", PayloadUtils.singletonListOf("WishlistErrorResult", "WishlistErrorResult", "typeCondition", "possibleTypes"), emptyList(), ErrorSchemas.errorTypes)
    )

    /**
     * removeWishlists takes one "input" argument and returns a non-null result, selected with
     * wishlistResultSelections.
     */
    val removeWishlistsFields: List<CompiledField> = listOf(
        CompiledField(
            "removeWishlists",
            RemoveWishlistsResultType.type.notNull(),
            null,
            ResponseFields.emptyList(),
            PayloadUtils.createSingleItemList(AddWishlistItemsFields.inputDefinition, ArgumentValue2(ResponseFields.argument(AddWishlistItemsFields.inputDefinition, "definition", "input")), "arguments", wishlistResultSelections, "selections"),
            wishlistResultSelections
        )
    )
}
