package unnamed

/**
 * modifyWishlist selects `{ __typename ...WishlistResultAttributes ...WishlistErrorAttributes }`, the
 * same object createWishlist answers with, so both read into CreateWishlistData.
 */
typealias ModifyWishlistPayload = CreateWishlistData
