package unnamed

/**
 * The upcoming booking of the explore header's associations, selected as
 * `bookingItem { __typename ...ExploreBookingItemAttributes }`: the GraphQL type name and the
 * fragment's fields (BookingItemTypenameAdapter reads both from the same object).
 */
data class ExploreBookingItem(
    val __typename: String,
    val attributes: ExploreBookingItemAttributes,
)
