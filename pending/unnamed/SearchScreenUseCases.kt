package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The search screen's data use cases (SearchViewModel). FeatureViewModelProvider 119 hands the app's hub classes in
// their place, so each use case is the hub kind it is built as, and its call is an extension over that hub:
// - nearby destinations: DispatchHolder (TaggedHolder4) over the location repository (primary) and the nearby
//   search repository, MultiRoleAdapter(ContentRequestFactory) (secondary); NearbySearchLambda holds its fetch;
// - recent bookings: TaggedHolder4 over the bookings repository (MultiRoleAdapter(ApolloDependencies)) and the
//   account store;
// - recent visits: ApplicationAdapter over the recent visits repository (MultiRoleAdapter(ApolloDependencies));
// - typeahead: TaggedHolder3 role 11 over the search repository, MultiRoleAdapter(ApiProviderFactory).
typealias NearbyDestinationsLoader = TaggedHolder4
typealias RecentBookingsUseCase = TaggedHolder4
typealias FlowUseCase = ApplicationAdapter
typealias TypeaheadProvider = TaggedHolder3

/** The nearby search repository: MultiRoleAdapter over its service (NearbySearchLambda reads service). */
typealias NearbySearchRepository = MultiRoleAdapter

/** The nearby search service: NearbySearchLambda reads networkProviderFactory and apolloService. */
typealias NearbySearchService = ContentRequestFactory

/** The search repository (TaggedHolder3 role 11): MultiRoleAdapter kind 10 over its data source. */
typealias SearchRepository = MultiRoleAdapter

val NearbySearchRepository.service: Any get() = target

/**
 * A content repository's network dependencies (FeatureViewModelProvider builds it over the fetcher factory and the
 * Apollo service, variant 3 for nearby search, 4 for another repository). The variant is not stored.
 */
class ContentRequestFactory(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    @Suppress("UNUSED_PARAMETER") variant: Int,
)

// chosen: not shown in the code (no method of MultiRoleAdapter reads this kind)
fun MultiRoleAdapter(contentRequestFactory: ContentRequestFactory): MultiRoleAdapter = MultiRoleAdapter(contentRequestFactory, 11)

/**
 * The typeahead search's data source (MultiRoleAdapter kind 10): its fetcher factory, Apollo service, feature flags,
 * experiment assignments and time provider.
 */
class ApiProviderFactory(
    val client: CachedFetcherFactory,
    val api: ApolloOperationRunner,
    val featureFlags: FeaturesUseCase,
    val experimentProvider: DelegatingHelper,
    val timeProvider: NavEntryFactory,
)

/** FeatureViewModelProvider 119 builds the typeahead data source under the hub name GraphQlError, with these types. */
fun GraphQlError(
    client: CachedFetcherFactory,
    api: ApolloOperationRunner,
    featureFlags: FeaturesUseCase,
    experimentProvider: DelegatingHelper,
    timeProvider: NavEntryFactory,
): ApiProviderFactory = ApiProviderFactory(client, api, featureFlags, experimentProvider, timeProvider)

/**
 * Nearby destinations around the device's last known location, through the nearby search (NearbySearchLambda's
 * location branch). Nothing is emitted while no location can be had (no permission, or location is off).
 */
@Suppress("UNCHECKED_CAST")
fun NearbyDestinationsLoader.observeNearbyDestinations(): Flow<NearbyResponse> = flow {
    val location = (primary as LocationRepository).locationProvider.fetchLocation(true) ?: return@flow
    val nearbySearch = NearbySearchLambda(this@observeNearbyDestinations, null, 1) as suspend (LatLng) -> Flow<NearbyResponse>
    emitAll(nearbySearch(LatLng(location.latitude, location.longitude)))
}

/**
 * The typeahead results for [query]: the locationSuggestions operation run on the search repository's data source,
 * each suggested place as a destination result. flagEnabled (the unified search bar) does not change the request.
 */
@Suppress("UNUSED_PARAMETER")
fun TypeaheadProvider.invoke(query: String, flagEnabled: Boolean): Flow<List<TypeaheadResponse.Result>> {
    val dataSource = (target as SearchRepository).target as ApiProviderFactory
    return ResultFlow(dataSource.api.query(LocationSuggestionsQuery(LocationSuggestionsInput(query)), null), 22).map { data ->
        (data as LocationSuggestionsData).locationSuggestions.results.map { result ->
            val place = result.geoLocationAttributes
            TypeaheadResponse.Result.DestinationItem(
                Destination(
                    id = place.geoId,
                    name = place.displayName ?: place.city ?: place.geoId,
                    parentName = place.country,
                    type = null,
                    photoSize = null,
                    productCount = null,
                    roundedProductCount = null,
                )
            )
        }
    }
}

/**
 * SearchViewModel2's search use case: FeatureViewModelProvider 41 builds it as WishlistMapper over the component's
 * wishlist source; the view model holds it and reads nothing of it.
 */
typealias SearchUseCase = WishlistMapper

class WishlistMapper(val source: Any?)
