package unnamed

/** The type of CreateWishlistInput.wishlistTripDates, which is always absent and never written, so it has no members. */
class WishlistTripDatesInput
