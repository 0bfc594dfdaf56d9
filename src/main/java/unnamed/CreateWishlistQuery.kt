/*
 * Describes the compiled selection set for a createWishlist request. It has one non-null field
 * that takes the input variable and returns either a WishlistResult or a WishlistErrorResult, each
 * read through its own fragment, with __typename selected beside them so a response can be matched
 * to one fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object CreateWishlistQuery {
    /**
     * A shared leaf field typed as a non-null String, with no alias, conditions, arguments or
     * sub-selections.
     */
    private val __typenameField =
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
            emptyList(),
        ).build(
        )

    /**
     * Only the fragment whose typeCondition matches the returned __typename applies, so an error
     * result yields just the ErrorSchemas fields.
     */
    val wishlistResultSelections: List<CompiledSelection> =
        listOf(
            __typenameField,
            CompiledFragment.Builder(
                typeCondition = "WishlistResult",
                possibleTypes = listOf("WishlistResult"),
            ).condition(
                emptyList(),
            ).selections(
                selections = WishlistSelections2.wishlistQuerySelections,
            ).build(
            ),
            CompiledFragment.Builder(
                typeCondition = "WishlistErrorResult",
                possibleTypes =
                    listOf("WishlistErrorResult"),
            ).condition(
                emptyList(),
            ).selections(
                selections = ErrorSchemas.errorTypes,
            ).build(
            ),
        )

    /**
     * The single argument binds AddWishlistItemsFields.typeInput to the variable named input, so
     * callers must supply a variable under exactly that name.
     */
    val createWishlistFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "createWishlist",
                WishlistType.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                listOf(CompiledArgument.Builder(AddWishlistItemsFields.typeInput).value(CompiledVariable("input")).build()),
            ).selections(
                wishlistResultSelections,
            ).build(
            ),
        )
}
