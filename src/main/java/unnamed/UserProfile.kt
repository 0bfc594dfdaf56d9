/*
 * Holds an optional email and the booked items; toString prints it as Me.
 */
package unnamed

data class UserProfile(val email: String?, val bookedItems: BookedItems3) {
    override fun toString(): String = "Me(email=$email, bookedItems=$bookedItems)"
}
