package unnamed

object WishlistErrorResultType {
    /**
     * No key fields, interfaces or union members are declared for WishlistErrorResult.
     */
    val WISHLIST_ERROR_RESULT_TYPE = ObjectTypeDefinition(
            name = "WishlistErrorResult",
            interfaces = emptyList(),
            unionMembers = emptyList(),
            keyFields = emptyList(),
    )
}
