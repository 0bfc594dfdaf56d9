package unnamed

/**
 * A product's `defaultPhoto { __typename ...PhotoAttributes }` (BookingSummaryItemAttributes' product,
 * WishlistProductAttributes): the same selection DefaultPhoto3 (DefaultPhoto14) holds.
 */
typealias ProductDefaultPhoto = DefaultPhoto3
