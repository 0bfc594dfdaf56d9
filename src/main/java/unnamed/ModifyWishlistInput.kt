package unnamed

/**
 * ModifyWishlistMutation's input: the wishlist to rename and its new name (ModifyWishlistRequest's
 * two fields; the schema's other fields are not shown in the code).
 */
data class ModifyWishlistInput(
    val wishlistRef: String,
    val name: String,
)
