package unnamed

/**
 * The nearby search repository of the search screens: FeatureViewModelProvider 119 hands it to SearchViewModel beside
 * the currency store (DispatchHolder), and ServiceModule.createWishlistSource() builds it the same way for
 * SearchViewModel2, over the nearby search service (ContentRequestFactory variant 3). NearbySearchLambda reads the
 * service from it to fetch the nearby destinations.
 */
class NearbySearchRepository(val service: ContentRequestFactory)
