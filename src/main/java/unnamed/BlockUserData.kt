/*
 * Wraps one BlockUserResult as a CreateWishlistEvent, printed as Data(...).
 */
package unnamed

data class BlockUserData(
    val blockUser: BlockUserResult
) : CreateWishlistEvent {
    override fun toString(): String = "Data(blockUser=$blockUser)"
}
