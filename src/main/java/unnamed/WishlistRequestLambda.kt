/*
 * Dispatches on type to either start one wishlist network call or fold its result into the
 * repository's wishlist tracker. Each request branch casts the input to ApiRequestBody and picks a
 * service from owner.delegate. It passes a cache spec, CacheRules and a request factory to
 * createCachedNetworkFetcher, then wraps fetchFlow's result in a WishlistResponseFlow. Each result
 * branch directly follows its operation's request branch in numbering; recently viewed products
 * (6) has none. owner.delegate and owner.settings must hold a QueryBundle and a WishlistTracker,
 * or the casts throw ClassCastException.
 */
package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update

/**
 * Type is fixed at construction and selects the single branch that invoke runs. Owner supplies
 * both the services and the tracker that every call reads.
 */
class WishlistRequestLambda(
    private val owner: WishlistRepository,
    private val type: Int,
) : suspend (Any?) -> Any? {

    /**
     * Request branches return the WishlistResponseFlow they build, and result branches return Unit
     * once the tracker is updated. Every type from 14 up, and any negative type, reaches the else
     * branch, which handles a remove-lists result.
     */
    override suspend fun invoke(input: Any?): Any? = when (type) {
        0 -> {
            val request = input as ApiRequestBody
            // endpoint1 supplies the network provider factory, time provider, Apollo service and
            // error handler provider used below. The other request branches read the same members
            // from a different QueryBundle field.
            val service = (owner.delegate as QueryBundle).endpoint1
            val client = service.networkProviderFactory
            // The cache spec ties a key builder over this service to the response's serializer()
            // and a fixed string name. Each operation uses its own builder and serializer.
            val cacheSpec = CacheEntrySerializer(
                AddItemsCacheLambda(service),
                AddWishlistItemsResponse.serializer(),
                "com.velvizo.android.wishlist.add.items.response"
            )
            val timeProvider = service.timeProvider
            // Every request branch passes the same 182-day TimeSpan and a NegatedCheckLambda over
            // the service's time provider as CacheRules. The whole request body goes to fetchFlow,
            // while only its params, cast to the operation's request type, reach the factory.
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    AddItemsRequestFactory(service.apolloService, service.errorHandlerProvider, request.params as AddWishlistItemsRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 28)
        }
        1 -> {
            val addResult = input as AddWishlistItemsResult
            // A null wishlist in the result leaves the tracker untouched; otherwise updateWishlist
            // receives it. Branches 3, 5, 8 and 12 follow the same rule for their own result
            // types.
            addResult.wishlist?.let { (owner.settings as WishlistSettings).updateWishlist(it) }
            Unit
        }
        2 -> {
            val request = input as ApiRequestBody
            val service = (owner.delegate as QueryBundle).endpoint2
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                CreateWishlistCacheLambda(service),
                CreateWishlistResponse.serializer(),
                "com.velvizo.android.wishlist.create.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    CreateWishlistRequestFactory(service.apolloService, service.errorHandlerProvider, request.params as CreateWishlistRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 29)
        }
        3 -> {
            val createResult = input as CreateWishlistResult
            createResult.wishlist?.let { (owner.settings as WishlistSettings).updateWishlist(it) }
            Unit
        }
        4 -> {
            val request = input as ApiRequestBody
            val service = (owner.delegate as QueryBundle).endpoint3
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                ModifyWishlistCacheLambda(service),
                ModifyWishlistResponse.serializer(),
                "com.velvizo.android.wishlist.modify.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    ModifyWishlistRequestFactory(service.apolloService, service.errorHandlerProvider, request.params as ModifyWishlistRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 3)
        }
        5 -> {
            val modifyResult = input as ModifyWishlistResult
            modifyResult.wishlist?.let { (owner.settings as WishlistSettings).updateWishlist(it) }
            Unit
        }
        // Recently viewed and the two query branches below build their factory from the Apollo
        // service alone, without the error handler provider that the other request branches pass.
        6 -> {
            val request = input as ApiRequestBody
            val service = (owner.delegate as QueryBundle).dependencies5
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                WishlistCacheLambda(13),
                GetRecentlyViewedProductsResponse.serializer(),
                "com.velvizo.android.wishlist.get.recently.viewed"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    RecentlyViewedRequestFactory(service.apolloService, request.params as RecentlyViewedRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 0)
        }
        7 -> {
            val request = input as ApiRequestBody
            val service = (owner.delegate as QueryBundle).dependencies8
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                QueryCacheLambda(16),
                GetWishlistDetailsResponse.serializer(),
                "com.velvizo.android.wishlist.details.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    WishlistQueryRequestFactory(service.apolloService, request.params as GetWishlistDetailsRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 1)
        }
        8 -> {
            val detailsResult = input as GetWishlistDetailsResult
            detailsResult.wishlist?.let { (owner.settings as WishlistSettings).updateWishlist(it) }
            Unit
        }
        9 -> {
            val request = input as ApiRequestBody
            // This branch uses the same service and factory type as branch 7. Only the
            // QueryCacheLambda kind, the serializer, the cache name and the params type, here
            // ListRequest, differ.
            val service = (owner.delegate as QueryBundle).dependencies8
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                QueryCacheLambda(15),
                GetWishlistsResponse.serializer(),
                "com.velvizo.android.wishlists.get.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    WishlistQueryRequestFactory(service.apolloService, request.params as ListRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 2)
        }
        10 -> {
            val emptyResult = input as WishlistsResult
            with(owner.settings as WishlistSettings) {
                val wishlists = emptyResult.wishlists
                // Holding the itemsByWishlist lock across the clear, the refill and both flow
                // updates keeps code that locks the same map from seeing it half rebuilt. It also
                // keeps the two flows consistent with the map.
                synchronized(itemsByWishlist) {
                    // The full list replaces the tracker's contents rather than merging with them.
                    // Wishlists absent from the response are dropped, and an empty response
                    // empties the map and makes wishlistIds an empty set.
                    itemsByWishlist.clear()
                    // Entries are keyed by id, so a repeated id keeps the items of the last
                    // wishlist with that id. For example, lists A and B give keys {A, B}.
                    wishlists.forEach { wishlist ->
                        itemsByWishlist[wishlist.id] = WishlistSettings.mapToItems(wishlist.items)
                    }
                    wishlistItems.update { WishlistSettings.collectAllIds(itemsByWishlist) }
                    // toSet copies the keys, so the emitted set does not change when the map is
                    // edited later.
                    wishlistIds.update { itemsByWishlist.keys.toSet() }
                }
            }
            Unit
        }
        11 -> {
            val request = input as ApiRequestBody
            val service = (owner.delegate as QueryBundle).endpoint0
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                WishlistCacheLambda(service, 28),
                RemoveWishlistItemsResponse.serializer(),
                "com.velvizo.android.wishlist.remove.items.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    RemoveRequestFactory(service.apolloService, service.errorHandlerProvider, request.params as RemoveWishlistItemsRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 4)
        }
        12 -> {
            val deleteResult = input as RemoveWishlistItemsResult
            deleteResult.wishlist?.let { (owner.settings as WishlistSettings).updateWishlist(it) }
            Unit
        }
        13 -> {
            val request = input as ApiRequestBody
            // Removing whole lists uses endpoint4, RemoveListsRequest params and the
            // RemoveWishlistsResponse serializer. Its result is handled by the else branch.
            val service = (owner.delegate as QueryBundle).endpoint4
            val client = service.networkProviderFactory
            val cacheSpec = CacheEntrySerializer(
                WishlistCacheLambda(service, 29),
                RemoveWishlistsResponse.serializer(),
                "com.velvizo.android.wishlist.remove.items.response"
            )
            val timeProvider = service.timeProvider
            val flow = fetchFlow(
                createCachedNetworkFetcher(
                    client,
                    cacheSpec,
                    CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                    RemoveRequestFactory(service.apolloService, service.errorHandlerProvider, request.params as RemoveListsRequest)
                ),
                request
            )
            WishlistResponseFlow(flow, 5)
        }
        else -> {
            val removeLists = input as RemoveWishlistsResult
            with(owner.settings as WishlistSettings) {
                val wishlistRefs = removeLists.wishlistRefs
                synchronized(itemsByWishlist) {
                    // Matching keys are collected into a new list before removal, so the map is
                    // not changed while its key set is iterated. Refs with no entry are ignored.
                    // For example, keys {A, B, C} and refs [B, D] leave the map and wishlistIds at
                    // {A, C}.
                    val toBeRemoved = itemsByWishlist.keys.filter { wishlistRefs.contains(it) }
                    toBeRemoved.forEach { itemsByWishlist.remove(it) }
                    // Both flows are recomputed from the map inside the lock, as in branch 10.
                    wishlistItems.update { WishlistSettings.collectAllIds(itemsByWishlist) }
                    wishlistIds.update { itemsByWishlist.keys.toSet() }
                }
            }
            Unit
        }
    }

}

/** The result branches update the wishlist tracker that the repository's settings hold. */
internal typealias WishlistSettings = WishlistTracker

/** The wishlist queries (details, list) are served by TaggedHolder's query constructors. */
typealias WishlistQueryRequestFactory = TaggedHolder

/** The query cache keys: DispatchFunction1 kind 15 keys the list request, kind 16 a details request by wishlist id. */
internal typealias QueryCacheLambda = DispatchFunction1
