/*
 * Wraps an UpdateUser as a CreateWishlistEvent, and hashCode and toString use only that value.
 */
package unnamed

data class UpdateUserAction(
    val updateUser: UpdateUser
) : CreateWishlistEvent {

    override fun hashCode(): Int {
        return updateUser.hashCode()
    }

    override fun toString(): String {
        return "Data(updateUser=$updateUser)"
    }
}
