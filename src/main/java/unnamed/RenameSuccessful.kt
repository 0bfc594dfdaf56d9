/*
 * RenameWishlistResult that holds the new wishlist title; equality, hashing and toString all
 * depend on that title alone.
 */
package unnamed

class RenameSuccessful(val newWishlistTitle: String) : RenameWishlistResult() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RenameSuccessful) return false

    return this.newWishlistTitle == other.newWishlistTitle
  }

  override fun hashCode(): Int {
    return this.newWishlistTitle.hashCode()
  }

  override fun toString(): String {
    return "RenameSuccessful(" + "newWishlistTitle=" + this.newWishlistTitle + ')'
  }
}
