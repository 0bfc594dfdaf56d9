package unnamed

// TypedIdAdapter's value is the wishlist owner selection (__typename beside the WishlistUserAttributes
// fragment that ReportReasonAdapter reads), which stands as WishlistOwner: one class, two names.
typealias TypedId = WishlistOwner

val WishlistOwner.typename: String get() = __typename

val WishlistOwner.user: WishlistUserAttributes get() = wishlistUserAttributes
