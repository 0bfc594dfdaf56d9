package unnamed

/**
 * Whose wishlist it is: a signed-in member's or a visitor's (the backend's WishlistUser userType).
 * Parcelled and serialized by constant name.
 */
enum class WishlistOwnerType {
    VISITOR,
    MEMBER,
}
