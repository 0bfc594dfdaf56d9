package unnamed

object WishlistDefaults {
    /**
     * Created once with the object, so every caller shares this same instance.
     */
    val DEFAULT_WISHLIST = ObjectTypeDefinition("Wishlist", emptyList(), emptyList(), emptyList())
}
