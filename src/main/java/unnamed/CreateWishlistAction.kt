/*
 * A CreateWishlistEvent that carries one CreateWishlistData, with equality and hash taken from
 * that value.
 */
package unnamed

public class CreateWishlistAction(public final val createWishlist: CreateWishlistData) : CreateWishlistEvent {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateWishlistAction) return false
        val that = other
        if (createWishlist != that.createWishlist) return false
        return true
    }

    /**
     * Equal actions wrap equal data, so reusing the data's hash keeps hashCode consistent with
     * equals.
     */
    public override fun hashCode(): Int {
        val result = createWishlist.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Data(createWishlist=$createWishlist)"
    }
}
