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
        CompiledField.Builder("reason", FieldTypes.required(ReportReason2.type)).build(),
        CompiledField.Builder("details", GraphQLString.type).build(),
        CompiledField.Builder("errorWishlistRef", GraphQLID.type).alias("wishlistId").build(),
        CompiledField.Builder("errorWishlistItemRef", GraphQLID.type).alias("wishlistItemId").build(),
    )

    /**
     * The "error" field, selecting [errorFields].
     */
    val errorTypes = listOf(
        CompiledField.Builder("error", WishlistErrorConstants.wishlistError.notNull()).selections(errorFields).build()
    )
}
