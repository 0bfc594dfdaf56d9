package unnamed

/**
 * Request naming the wishlists to delete (removeWishlists' wishlistRefs).
 */
data class RemoveListsRequest(
    val wishlistRefs: List<*>,
)
