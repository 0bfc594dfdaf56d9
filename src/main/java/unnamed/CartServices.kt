package unnamed

/**
 * The cart's backend services, which CartUseCase hands to its cart requests (CartRequestLambda):
 * each holds the caching fetcher factory, the GraphQL runner and its error handler provider for one
 * cart operation (the cart query, removing items, transferring the latest cart, adding items).
 */
class CartServices(
    val cartQueryService: ServiceDependencies,
    val removeCartItemsService: ServiceDependencies,
    val transferCartService: ServiceDependencies,
    val addItemsService: ServiceDependencies,
)
