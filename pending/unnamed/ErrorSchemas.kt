package unnamed

/**
 * Selections for errors returned on wishlist operations.
 */
object ErrorSchemas {
    /**
     * Fields selected on a wishlist error.
     */
    val errorFields = listOf(
        SelectionField(
            "reason",
            FieldTypes.required(ReportReason2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "details",
            StringType.type,
            null,
            SchemaHelpers.emptyListFor(StringType.type, "details", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
            "errorWishlistRef",
            IdSchemaTypes.type,
            "wishlistId",
            SchemaHelpers.emptyListFor(IdSchemaTypes.type, "errorWishlistRef", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        SelectionField(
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
        SelectionField(
            "error",
            MiscUtils2.requiredType(WishlistErrorConstants.wishlistError, "error", "name", "type"),
            null,
            emptyList(),
            CommonHelpers.emptyListFor("selections", errorFields),
            errorFields,
        )
    )
}
