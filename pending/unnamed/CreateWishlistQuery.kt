package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CreateWishlistQuery {
    /**
     * __typename sits beside the inline fragments so a response tells which concrete type came
     * back.
     */
    private val __typenameField =
        CompiledField(
            "__typename",
            MiscUtils2.notNullType(StringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )

    /**
     * Each inline fragment applies only when the returned type matches its typeCondition:
     * WishlistResult or WishlistErrorResult.
     */
    val wishlistResultSelections: List<CompiledSelection> =
        listOf(
            __typenameField,
            CompiledFragment(
                typeCondition = "WishlistResult",
                possibleTypes = PayloadUtils.singletonListOf("WishlistResult", "WishlistResult", "typeCondition", "possibleTypes"),
                directives = emptyList(),
                selections = WishlistResultFragmentSelections.wishlistQuerySelections,
            ),
            CompiledFragment(
                typeCondition = "WishlistErrorResult",
                possibleTypes =
                    PayloadUtils.singletonListOf(
                        "WishlistErrorResult",
                        "WishlistErrorResult",
                        "typeCondition",
                        "possibleTypes",
                    ),
                directives = emptyList(),
                selections = WishlistErrorResultSelections.errorTypes,
            ),
        )

    /**
     * The same wishlistResultSelections list goes both to the argument helper and to the field's
     * own selections, so editing it changes both.
     */
    val createWishlistFields: List<CompiledField> =
        listOf(
            CompiledField(
                "createWishlist",
                CreateWishlistResultType.type.notNull(),
                null,
                MiscUtils2.defaultConditions(),
                PayloadUtils.createSingleItemList(
                    AddWishlistItemsFields.typeInput,
                    ArgumentValue2(MiscUtils2.argumentOf(AddWishlistItemsFields.typeInput, "definition", "input")),
                    "arguments",
                    wishlistResultSelections,
                    "selections",
                ),
                wishlistResultSelections,
            ),
        )
}
