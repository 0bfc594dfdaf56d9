package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The wishlist calls' pieces that WishlistRequestLambda names (R8 names, declared by no file): the
// backend fetches of its request branches, their cache keys, and the step that hands the caching
// fetcher's answers on to WishlistRepository's WishlistResultFlow.

/**
 * A wishlist request's answers as WishlistRepository reads them: the caching fetcher's CachingResults
 * go on unchanged ([kind] names the call: 0 recently viewed, 1 details, 2 list, 3 rename, 4 remove
 * items, 5 remove lists, 28 add items, 29 create), since WishlistResultFlow maps them, a failed list
 * call included. chosen: not shown in the code (the first commit names the step only).
 */
class WishlistResponseFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}

/**
 * The cache key of a wishlist request (CacheEntrySerializer's cacheKeyGenerator): the request keyed by
 * its hash, as the cart requests are (FetchMapper 13, LambdaDispatcher 6). The mutations' keys are
 * built over their endpoint, which the key does not read. chosen: not shown in the code.
 */
class WishlistCacheLambda(val kind: Int) : (Any?) -> Any? {
    constructor(service: WishlistEndpoint, kind: Int) : this(kind)

    override fun invoke(request: Any?): Any? = request.hashCode().toString()
}

fun AddItemsCacheLambda(service: WishlistEndpoint): WishlistCacheLambda = WishlistCacheLambda(service, 0)
fun CreateWishlistCacheLambda(service: WishlistEndpoint): WishlistCacheLambda = WishlistCacheLambda(service, 2)
fun ModifyWishlistCacheLambda(service: WishlistEndpoint): WishlistCacheLambda = WishlistCacheLambda(service, 4)

/** The recently viewed products request: how many products to fetch (the query's default is 20). */
data class RecentlyViewedRequest(val limit: Int = 20)

/**
 * The network fetch of one wishlist call (the caching fetcher's FlowSource2): runs [operation] with
 * the GraphQL error handler (none for the recently viewed query) and emits each answer as its
 * response DTO, which the cache stores under the call's serializer. [kind]: 0 add items, 1 create,
 * 2 rename, 3 remove items, 4 remove lists, 5 recently viewed.
 */
class WishlistRequestFetch(
    val apolloService: ApolloService,
    val errorHandlerProvider: ErrorHandlerProvider?,
    val operation: Operation<*>,
    val kind: Int,
) : FlowSource2 {

    @Suppress("UNCHECKED_CAST")
    override fun getFlow(): Flow<*> = flow {
        val handler = errorHandlerProvider?.let { ErrorHandlerCallback(it, 20) }
        val answers = apolloService.query(operation as Operation<Operation.Data>, handler)
        when (kind) {
            0 -> answers.collect(ResponseMapper(this, 2))
            1 -> answers.collect(ResponseMapper4(this, 26))
            2 -> answers.collect { emit(toModifyResponse(it)) }
            3 -> answers.collect { emit(toRemoveItemsResponse(it)) }
            4 -> answers.collect { emit(toRemoveListsResponse(it)) }
            else -> answers.collect(ResponseMapper5(this, 18))
        }
    }

    // Every wishlist result is a WishlistResult or a WishlistErrorResult (the documents' fragments):
    // either part may be set.
    private fun toModifyResponse(response: ApolloResponse<*>): ModifyWishlistResponse {
        val result = (response.dataOrThrow() as ModifyWishlistData).modifyWishlist
        return ModifyWishlistResponse(
            result.wishlistErrorAttributes?.let { it.error.toWishlistError() },
            result.wishlistResultAttributes?.let { it.wishlist.wishlistListAttributes.toWishlistListItem() },
        )
    }

    private fun toRemoveItemsResponse(response: ApolloResponse<*>): RemoveWishlistItemsResponse {
        val result = (response.dataOrThrow() as RemoveWishlistItemsData).removeWishlistItems
        return RemoveWishlistItemsResponse(
            result.wishlistResultAttributes?.let { it.wishlist.wishlistListAttributes.toWishlistListItem() },
            result.wishlistErrorAttributes?.let { it.error.toWishlistError() },
        )
    }

    private fun toRemoveListsResponse(response: ApolloResponse<*>): RemoveWishlistsResponse {
        val result = (response.dataOrThrow() as RemoveWishlistsData2).removeWishlists
        return RemoveWishlistsResponse(
            result.wishlistErrorAttributes?.let { it.error.toWishlistError() },
            result.onWishlistRefsResult?.refs.orEmpty().map { it.toString() },
        )
    }
}

fun AddItemsRequestFactory(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: AddWishlistItemsRequest): FlowSource2 =
    WishlistRequestFetch(
        apolloService, errorHandlerProvider,
        WishlistSaveToListMutation(
            AddWishlistItemsInput(
                Optional.present(request.wishlistId),
                ArrayList<Any>(request.newItems.map { NewWishlistItemInput(it as String) }),
            )
        ),
        0,
    )

fun CreateWishlistRequestFactory(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: CreateWishlistRequest): FlowSource2 =
    WishlistRequestFetch(
        apolloService, errorHandlerProvider,
        CreateWishlistMutation(
            CreateWishlistInput(ArrayList(request.newWishlistItemIDs.map { NewWishlistItemInput(it) }), request.wishlistName)
        ),
        1,
    )

fun ModifyWishlistRequestFactory(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ModifyWishlistRequest): FlowSource2 =
    WishlistRequestFetch(apolloService, errorHandlerProvider, ModifyWishlistMutation(ModifyWishlistInput(request.wishlistRef, request.name)), 2)

fun RemoveRequestFactory(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: RemoveWishlistItemsRequest): FlowSource2 =
    WishlistRequestFetch(
        apolloService, errorHandlerProvider,
        RemoveWishlistItemsMutation(RemoveWishlistItemsInput(request.wishlistId, request.wishlistItemIds)),
        3,
    )

fun RemoveRequestFactory(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: RemoveListsRequest): FlowSource2 =
    WishlistRequestFetch(
        apolloService, errorHandlerProvider,
        RemoveWishlistsMutation(RemoveWishlistsInput(request.wishlistRefs.map { it as Any })),
        4,
    )

fun RecentlyViewedRequestFactory(apolloService: ApolloService, request: RecentlyViewedRequest): FlowSource2 =
    WishlistRequestFetch(apolloService, null, RecentlyViewedProductsQuery(request.limit), 5)

/**
 * The wishlist queries' answers as the response DTOs that their caching fetchers keep (TaggedHolder
 * kinds 8 and 9, ApolloFlowMapper kinds 2 and 3): [kind] 2 a wishlist's details (its result or its
 * error), 3 the user's wishlists, of which the error results are left out, as ResponseMapper3 kinds
 * 7 and 8 map another version's data.
 */
class WishlistQueryMapper(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = (value as ApolloResponse<*>).dataOrThrow()
        if (kind == 2) {
            val wishlist = (data as WishlistData).getWishlist
            downstream.emit(
                GetWishlistDetailsResponse(
                    wishlist.onWishlistResult?.let { it.wishlist.wishlistListAttributes.toWishlistListItem() },
                    wishlist.onWishlistErrorResult?.let { it.error.toWishlistError() },
                )
            )
        } else {
            val wishlists = (data as WishlistsData).wishlists
            downstream.emit(GetWishlistsResponse(wishlists.mapNotNull { it.onWishlistResult?.wishlist?.wishlistListAttributes?.toWishlistListItem() }))
        }
    }
}
