package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsResponse
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse

class CartRequestLambda(
    private val variant: Int,
    private val useCase: CartUseCase
) {
    /**
     * The variant selects the cart operation: 0 queries the cart, 1 removes items, 3 adds items, and
     * any other value transfers the latest cart. Each branch builds a fetcher and passes it, with the same
     * request, to fetchFlow.
     */
    operator suspend fun invoke(request: ApiRequestBody): Any? {
        return when (variant) {
            0 -> {
                // This throws NullPointerException if the use case has no cart services. The
                // request body casts below throw ClassCastException when the body type does not
                // match the branch.
                val urlsUseCase = useCase.dependency!!
                val dependencyHolder = urlsUseCase.cartQueryService

                // The tag, deserializer, mapper and request body type belong to this operation.
                // The cache rules are the same in all three branches, so a change to them must be
                // made in each.
                val fetcher = createCachedNetworkFetcher(
                    factory = dependencyHolder.networkProviderFactory,
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = FetchMapper(13),
                        kSerializer = CartQueryResponse.serializer(),
                        cacheNameSpace = "com.velvizo.android.cart.get.cart"
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = DefaultThreadPolicy.DEFAULT,
                        cacheValidator = DefaultClock(2, null, 1)
                    ),
                    networkFetcher = TaggedHolder(
                        apiService = dependencyHolder.apolloService,
                        request = request.params as CartQueryRequest
                    )
                )

                fetchFlow(fetcher, request)
            }

            // Unlike the query handler, the handler in this branch also takes the holder's
            // error handler provider.
            1 -> {
                val urlsUseCase = useCase.dependency!!
                val dependencyHolder = urlsUseCase.removeCartItemsService

                val fetchResponse = createCachedNetworkFetcher(
                    factory = dependencyHolder.networkProviderFactory,
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = MapperFactory(27),
                        kSerializer = RemoveCartItemsResponse.serializer(),
                        cacheNameSpace = "com.velvizo.android.cart.remove.cart.items"
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = DefaultThreadPolicy.DEFAULT,
                        cacheValidator = DefaultClock(2, null, 1)
                    ),
                    networkFetcher = OperationHolder(
                        apolloService = dependencyHolder.apolloService,
                        errorHandlerProvider = dependencyHolder.errorHandlerProvider,
                        request = request.params as RemoveCartItemsRequest
                    )
                )

                fetchFlow(fetchResponse, request)
            }
            // The add-to-cart request (CartUseCase.addItems), built as the removal's. Its cache key is the
            // items' hash, as AddItemsMapper kind 4 makes it (that mapper does not compile yet).
            3 -> {
                val addItemsServiceDeps = useCase.dependency!!.addItemsService

                val addFetchResponse = createCachedNetworkFetcher(
                    factory = addItemsServiceDeps.networkProviderFactory,
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = { key -> (key as AddItemsToCartRequest).items.hashCode().toString() },
                        kSerializer = AddItemsToCartResponse.serializer(),
                        // chosen: not shown in the code (named as the other cart operations' name spaces)
                        cacheNameSpace = "com.velvizo.android.cart.add.cart.items"
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = DefaultThreadPolicy.DEFAULT,
                        cacheValidator = DefaultClock(2, null, 1)
                    ),
                    networkFetcher = OperationHolder(
                        apolloService = addItemsServiceDeps.apolloService,
                        errorHandlerProvider = addItemsServiceDeps.errorHandlerProvider,
                        request = request.params as AddItemsToCartRequest
                    )
                )

                fetchFlow(addFetchResponse, request)
            }
            else -> {
                // This is the default branch, so every variant other than 0 and 1 lands here.
                val extCartUseCase = useCase.dependency!!
                val extraCartServiceDeps = extCartUseCase.transferCartService

                val extFetchResponse = createCachedNetworkFetcher(
                    factory = extraCartServiceDeps.networkProviderFactory,
                    cacheEntrySerializer = CacheEntrySerializer(
                        cacheKeyGenerator = LambdaDispatcher(6),
                        kSerializer = TransferLatestCartResponse.serializer(),
                        cacheNameSpace = "com.velvizo.android.cart.transfer.cart.items"
                    ),
                    cacheRules = CacheRules(
                        cachePolicy = DefaultThreadPolicy.DEFAULT,
                        cacheValidator = DefaultClock(2, null, 1)
                    ),
                    networkFetcher = OperationHolder(
                        apolloService = extraCartServiceDeps.apolloService,
                        errorHandlerProvider = extraCartServiceDeps.errorHandlerProvider,
                        request = request.params as TransferLatestCartRequest
                    )
                )

                fetchFlow(extFetchResponse, request)
            }
        }
    }
}
