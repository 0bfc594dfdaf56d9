package unnamed

/**
 * The request for the user's wishlists (WishlistGetListQuery). It has no parameters, so DEFAULT is
 * its one instance; its text is the cache key of the list (the same in every run).
 */
class ListRequest private constructor() {
    override fun toString(): String = "ListRequest"

    companion object {
        @JvmField
        val DEFAULT = ListRequest()
    }
}
