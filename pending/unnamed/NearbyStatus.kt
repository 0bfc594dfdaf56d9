package unnamed

/**
 * What the destination search shows: nothing, the nearby destinations (no search results), or the
 * search's destinations.
 */
enum class NearbyStatus {
    EMPTY,
    SHOW_NEARBY,
    SHOW_DESTINATIONS,
}
