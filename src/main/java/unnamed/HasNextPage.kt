package unnamed

/**
 * A bookings page's page info (`pageInfo { hasNextPage }`): whether another page follows.
 * HasNextPageAdapter and HasNextPageAdapter2 read and write it.
 */
data class HasNextPage(val hasNextPage: Boolean)
