package unnamed

/**
 * Holds the "WishlistError" type definition, built with three empty lists.
 */
object WishlistErrorConstants {
    internal val wishlistError: ObjectTypeDefinition =
        ObjectTypeDefinition(
            "WishlistError",
            listOf(),
            listOf(),
            listOf(),
        )
}
