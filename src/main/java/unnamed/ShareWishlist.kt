/*
 * A wishlist event that carries the data to share. Its equality, hash and text depend on shareData
 * alone, so two events with equal shareData compare as equal.
 */
package unnamed

import com.velvizo.android.share.ShareData

public data class ShareWishlist(
    public val shareData: ShareData,
) : WishlistEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareWishlist) return false

        if (shareData != other.shareData) return false

        return true
    }

    override fun hashCode(): Int {
        return shareData.hashCode()
    }

    override fun toString(): String {
        return "ShareWishlist(shareData=$shareData)"
    }
}
