/*
 * Describes one analytics event for editing a wishlist: a fixed label plus three parameters, with
 * value equality over the old name, the new name and the wishlist id.
 */
package unnamed

public class AnalyticsEditWishlist(
  public val oldWishlistName: String,
  public val newWishlistName: String,
  public val wishlistId: String
) : ComposeUiUtils2() {
  override val label: String
    get() {
      return "vi_edit_wishlist"
    }

  /**
   * Ignores all three arguments, so every call returns the same three entries built from the
   * fields.
   */
  override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, String> {
    return mapOf(
      "old_wishlist_name" to this.oldWishlistName,
      "new_wishlist_name" to this.newWishlistName,
      "wishlist_id" to this.wishlistId
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsEditWishlist) return false

    if (this.oldWishlistName != other.oldWishlistName) {
      return false
    }
    if (this.newWishlistName != other.newWishlistName) {
      return false
    }
    if (this.wishlistId != other.wishlistId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Computes 961*h(old) + 31*h(new) + h(id), wrapping on Int overflow, so equal objects get
    // equal hashes.
    var result: Int = this.oldWishlistName.hashCode()
    result = 31 * result + this.newWishlistName.hashCode()
    result = 31 * result + this.wishlistId.hashCode()
    return result
  }

  override fun toString(): String {
    return "AnalyticsEditWishlist(oldWishlistName=" + this.oldWishlistName + ", newWishlistName=" + this.newWishlistName + ", wishlistId=" + this.wishlistId + ")"
  }
}
