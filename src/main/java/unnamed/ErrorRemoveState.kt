/*
 * Holds a failed wishlist removal's product title and reason, with value equality over exactly
 * those two fields.
 */
package unnamed

public class ErrorRemoveState(
    public val productTitle: String,
    public val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN,
) : BottomSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ErrorRemoveState || productTitle != other.productTitle || reason != other.reason) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // wishlistName is always null, so it only adds the extra factor
        val hashCode = productTitle.hashCode() * 31 * 31
        val wishlistErrorReason = reason
        return hashCode + (wishlistErrorReason?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ErrorRemove(productTitle=" + productTitle + ", wishlistName=null, reason=" + reason + ")"
    }
}
