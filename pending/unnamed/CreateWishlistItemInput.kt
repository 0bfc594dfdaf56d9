package unnamed

/** CreateWishlistInput's items: SessionTypeHelper writes each one as NewWishlistItemInput (productCode only). */
typealias CreateWishlistItemInput = NewWishlistItemInput
