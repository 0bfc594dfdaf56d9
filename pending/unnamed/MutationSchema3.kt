package unnamed

// MutationSchema3 is read for primaryInput and managedByPartnerItineraryId, the argument
// definitions that AddWishlistItemsFields holds under those names.
typealias MutationSchema3 = AddWishlistItemsFields
