package unnamed

object WishlistItemTypes {
  /**
   * The three lists are empty, so only the type name is described.
   */
  val wishlistItemType: ObjectTypeDefinition = ObjectTypeDefinition(
      "WishlistItem",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
