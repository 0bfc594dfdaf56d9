/*
 * Describes a wishlist-deletion analytics event labelled vi_delete_wishlist, whose parameters are
 * the wishlist name and id. Equality, hash and string form cover both fields.
 */
package unnamed

class DeleteWishlistAnalyticsEvent(val wishlistName: String, val wishlistId: String) :
    ComposeUiUtils2() {
    /**
     * The map ignores name, context and paramsType and is built from the two fields on each call.
     */
    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType) =
        mapOf("wishlist_name" to wishlistName, "wishlist_id" to wishlistId)

    override val label get() = "vi_delete_wishlist"

    override fun toString(): String {
        return "AnalyticsDeleteWishlist(" + "wishlistName=$wishlistName, wishlistId=$wishlistId)"
    }

    override fun hashCode(): Int {
        return 31 * wishlistName.hashCode() + wishlistId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DeleteWishlistAnalyticsEvent) {
            return false
        }
        if (wishlistName != other.wishlistName) {
            return false
        }

        if (wishlistId != other.wishlistId) {
            return false
        }

        return true
    }
}
