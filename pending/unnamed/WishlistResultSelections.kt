package unnamed

public abstract class WishlistResultSelections {
  public companion object {
    public val WISHLIST_RESULT_TYPE: ObjectTypeDefinition =
        ObjectTypeDefinition("WishlistResult", emptyList(), emptyList(), emptyList())
  }
}
