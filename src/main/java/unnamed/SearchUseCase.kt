package unnamed

/**
 * SearchViewModel2's destination search use case, which FeatureViewModelProvider 41 builds under the
 * R8 name WishlistMapper over the component's nearby search repository; the view model holds it and
 * reads nothing of it.
 */
class SearchUseCase(val repository: Any?)

typealias WishlistMapper = SearchUseCase

/**
 * The nearby search repository that FeatureViewModelProvider 41 hands SearchViewModel2's search and
 * nearby use cases (the latter beside the location repository, as SearchViewModel's nearby loader,
 * FeatureViewModelProvider 119, gets it): NearbySearchRepository over the nearby search service, built as
 * 119 builds it. The component names its factory createWishlistSource.
 */
fun ServiceModule.createWishlistSource(): NearbySearchRepository =
    NearbySearchRepository(ContentRequestFactory(createHttpClient(), timeSource.get(), 3))
