/*
 * Holds a mutable, untyped list of references whose entries may be null.
 */
package unnamed

data class OnWishlistRefsResult(
    val refs: ArrayList<Any?>
)
