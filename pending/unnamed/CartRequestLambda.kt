package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsResponse
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse

class CartRequestLambda(
    private val variant: Int,
    private val useCase: BookingTravellersUseCase
) {
    /**
     * The variant selects the cart operation: 0 queries the cart, 1 removes items, and any other
     * value transfers the latest cart. Each branch builds a fetcher and passes it, with the same
     * request, to fetchFlow.
     */
    operator suspend fun invoke(request: ApiRequestBody): Any? {
        return when (variant) {
            0 -> {
                // This throws ClassCastException if dependency is not a BookingUrlsUseCase. The
                // request body casts below fail the same way when the body type does not match the
                // branch.
                val urlsUseCase = useCase.dependency as BookingUrlsUseCase
                val dependencyHolder = urlsUseCase.cartQueryService as ApolloServiceHolder2

                // The tag, deserializer, mapper and request body type belong to this operation.
                // The cache rules are the same in all three branches, so a change to them must be
                // made in each.
                val fetcher = createCachedNetworkFetcher(
                    factory = dependencyHolder.client,
                    cacheEntrySerializer = CacheEntrySerializer(
                        callbackWrapper = FetchMapper(13),
                        deserializer = CartQueryResponse.serializer(),
                        tag = "com.velvizo.android.cart.get.cart"
                    ),
                    cacheRules = CacheRules(
                        errorHandler = DefaultThreadPolicy.DEFAULT,
                        serializers = CoroutineTask(2, null, 1)
                    ),
                    networkFetcher = ApolloCartServiceHandler(
                        service = dependencyHolder.service,
                        requestBody = request.params as CartQueryRequest
                    )
                )

                fetchFlow(fetcher, request)
            }

            // Unlike the query handler, the handler in this branch also takes the holder's
            // endPoint.
            1 -> {
                val urlsUseCase = useCase.dependency as BookingUrlsUseCase
                val dependencyHolder = urlsUseCase.removeCartItemsService as NetworkClientProvider

                val fetchResponse = createCachedNetworkFetcher(
                    factory = dependencyHolder.client,
                    cacheEntrySerializer = CacheEntrySerializer(
                        callbackWrapper = MapperFactory(27),
                        deserializer = RemoveCartItemsResponse.serializer(),
                        tag = "com.velvizo.android.cart.remove.cart.items"
                    ),
                    cacheRules = CacheRules(
                        errorHandler = DefaultThreadPolicy.DEFAULT,
                        serializers = CoroutineTask(2, null, 1)
                    ),
                    networkFetcher = CartServiceHandler(
                        service = dependencyHolder.service,
                        endPoint = dependencyHolder.endPoint,
                        requestBody = request.params as RemoveCartItemsRequest
                    )
                )

                fetchFlow(fetchResponse, request)
            }
            else -> {
                // This is the default branch, so every variant other than 0 and 1 lands here.
                val extCartUseCase = useCase.dependency as BookingUrlsUseCase
                val extraCartServiceDeps = extCartUseCase.transferCartService as ServiceDependencies

                val extFetchResponse = createCachedNetworkFetcher(
                    factory = extraCartServiceDeps.client,
                    cacheEntrySerializer = CacheEntrySerializer(
                        callbackWrapper = LambdaDispatcher(6),
                        deserializer = TransferLatestCartResponse.serializer(),
                        tag = "com.velvizo.android.cart.transfer.cart.items"
                    ),
                    cacheRules = CacheRules(
                        errorHandler = DefaultThreadPolicy.DEFAULT,
                        serializers = CoroutineTask(2, null, 1)
                    ),
                    networkFetcher = CartServiceHandler(
                        service = extraCartServiceDeps.service,
                        endPoint = extraCartServiceDeps.endPoint,
                        requestBody = request.params as TransferLatestCartRequest
                    )
                )

                fetchFlow(extFetchResponse, request)
            }
        }
    }
}
