package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Selections for errors returned on wishlist operations.
 */
object ErrorSchemas {
    /**
     * Fields selected on a wishlist error.
     */
    val errorFields = listOf(
        CompiledField(
            "reason",
            FieldTypes.required(ReportReason2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "details",
            StringType.type,
            null,
            SchemaHelpers.emptyListFor(StringType.type, "details", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "errorWishlistRef",
            IdSchemaTypes.type,
            "wishlistId",
            SchemaHelpers.emptyListFor(IdSchemaTypes.type, "errorWishlistRef", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "errorWishlistItemRef",
            IdSchemaTypes.type,
            "wishlistItemId",
            SchemaHelpers.emptyListFor(IdSchemaTypes.type, "errorWishlistItemRef", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * The "error" field, selecting [errorFields].
     */
    val errorTypes = listOf(
        CompiledField(
            "error",
            MiscUtils2.requiredType(WishlistErrorConstants.wishlistError, "error", "name", "type"),
            null,
            emptyList(),
            CommonHelpers.emptyListFor("selections", errorFields),
            errorFields,
        )
    )
}
