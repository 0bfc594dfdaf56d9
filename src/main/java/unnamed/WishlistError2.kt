/*
 * Error value carrying a reason and three optional text fields, with hand-written equals, hashCode
 * and toString over all four.
 */
package unnamed

public data class WishlistError(
    public val reason: WishlistErrorReason,
    public val details: String?,
    public val wishlistId: String?,
    public val wishlistItemId: String?
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WishlistError) {
            return false
        }
        // reason is compared by reference, while the three strings are compared with equals, so
        // null equals null.
        if (this.reason !== other.reason) {
            return false
        }
        if (this.details != other.details) {
            return false
        }
        if (this.wishlistId != other.wishlistId) {
            return false
        }
        return this.wishlistItemId == other.wishlistItemId
    }

    public override fun hashCode(): Int {
        // Each null field adds 0; with only reason set, to hash r, the result is r*31*31*31 =
        // r*29791, wrapping on Int overflow.
        var reasonHash: Int = this.reason.hashCode() * 31
        val details: String? = this.details
        var itemIdHash: Int = 0
        var fieldHash: Int = if (details == null) 0 else details.hashCode()
        val partial: Int = (reasonHash + fieldHash) * 31
        val wishlistId: String? = this.wishlistId
        if (wishlistId == null) {
            fieldHash = 0
        } else {
            fieldHash = wishlistId.hashCode()
        }
        val wishlistItemId: String? = this.wishlistItemId
        if (wishlistItemId != null) {
            itemIdHash = wishlistItemId.hashCode()
        }
        return (partial + fieldHash) * 31 + itemIdHash
    }

    /**
     * Output takes the form WishlistError(reason=..., details=..., wishlistId=...,
     * wishlistItemId=...), with nulls printed as null.
     */
    public override fun toString(): String {
        return "WishlistError(reason=" + this.reason + ", details=" + this.details + ", wishlistId=" + this.wishlistId + ", wishlistItemId=" + this.wishlistItemId + ")"
    }
}

/** Callers name the domain wishlist error after its file. */
typealias WishlistError2 = WishlistError
