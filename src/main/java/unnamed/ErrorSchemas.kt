package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Selections for errors returned on wishlist operations.
 */
object ErrorSchemas {
    /**
     * Fields selected on a wishlist error.
     */
    val errorFields = listOf(
        CompiledField.Builder(
            "reason",
            ReportReason2.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "details",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "errorWishlistRef",
            GraphQLID.type,
        ).alias(
            "wishlistId",
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "errorWishlistItemRef",
            GraphQLID.type,
        ).alias(
            "wishlistItemId",
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * The "error" field, selecting [errorFields].
     */
    val errorTypes = listOf(
        CompiledField.Builder(
            "error",
            WishlistErrorConstants.wishlistError.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            errorFields,
        ).build(
        )
    )
}
