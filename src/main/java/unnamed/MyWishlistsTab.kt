/*
 * A tab with a caller-given title and a fixed test resource id. hashCode is title.hashCode() * 31
 * plus the id's hash.
 */
package unnamed

data class MyWishlistsTab(override val title: String) : Tab() {
    override val testResId: String
        get() = "wishlists_segment_0"

    override fun hashCode(): Int {
        return title.hashCode() * 31 + testResId.hashCode()
    }

    override fun toString(): String {
        return "MyWishlistsTab(title=" + title + ", testResId=" + testResId + ")"
    }
}
