/*
 * Runs one of two wishlist updates picked by variant. Each builds a flow from wishlistUseCase,
 * wraps it with a view-model lambda in FlowOperator2, and collects it into a
 * WishlistSelectionHandler made from the same three strings in a different order.
 */
package unnamed

import kotlin.collections.listOf

class FetchAndSaveSuspendLambda(
    private val owner: SelectWishlistViewModel,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (variant) {
            // Variant 0 passes secondArg as a one-element list to updateWishlists and adds no
            // flowOn, so the flow runs in the collector's context.
            0 -> {
                val wishlistFlow = owner.wishlistUseCase.updateWishlists(firstArg, listOf(secondArg))
                val handler = FlowSuspendLambda(
                    owner,
                    secondArg,
                    null,
                    25,
                )
                val handledFlow = FlowOperator2(wishlistFlow, handler)
                val handler1 = WishlistSelectionHandler(
                    thirdArg,
                    firstArg,
                    owner,
                    secondArg,
                )
                handledFlow.collect(handler1)
            }
            else -> {
                // Every other variant subscribes WishlistEvent before starting the update, and
                // moves the upstream flow onto the io dispatcher.
                owner.events.subscribe(WishlistEvent)
                val wishlistFlow = owner.wishlistUseCase.updateWishlist(firstArg, secondArg)
                val ioFlow = FlowOps.flowOn(wishlistFlow, owner.dispatchersProvider.io)
                val handler = ViewModelSuspendLambda3(
                    owner,
                    secondArg,
                    null,
                    12,
                )
                val handledFlow = FlowOperator2(ioFlow, handler)
                val handler1 = WishlistSelectionHandler(
                    owner,
                    secondArg,
                    thirdArg,
                    firstArg,
                )
                handledFlow.collect(handler1)
            }
        }
    }
}
