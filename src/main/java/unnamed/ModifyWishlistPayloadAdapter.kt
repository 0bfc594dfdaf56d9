package unnamed

/** The modifyWishlist object is read like createWishlist's (see ModifyWishlistPayload). */
typealias ModifyWishlistPayloadAdapter = WishlistResultAdapter6
