/*
 * Holds a user id and UserType, exposed through the AmendmentAttributes interface.
 */
package unnamed

data class WishlistUserAttributes(
    val id: String,
    val type: UserType,
) : AmendmentAttributes
