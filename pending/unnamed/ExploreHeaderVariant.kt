package unnamed

/**
 * Which explore header is shown (ExploreHeaderUiData.variant): GEO for the screen with a
 * destination or a booking (EXPLORE_WITH_GEO, EXPLORE_WITH_BOOKING), GENERIC for the others. The
 * two values are the ones ActionLambda2 picks from the explore type.
 */
enum class ExploreHeaderVariant {
    GENERIC,
    GEO,
}
