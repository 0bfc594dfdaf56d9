/*
 * A suspendable action on a ConversationViewModel, where kind picks one job. Kind 0 collects the
 * repository's state flow into a ConversationCollector tagged 0. Kind 1 collects the wishlist view
 * model's channel, wrapped in a GuardedFlow, into a collector tagged 1. Any other value emits
 * ReadyEvent on events. The collecting paths return only when their collect call returns.
 */
package unnamed

internal class ReadinessCheckLambda(val owner: ConversationViewModel, val kind: Int) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                return ReadinessCheckLambda.collectState(owner)
            }

            1 -> {
                return ReadinessCheckLambda.collectWishlist(owner)
            }

            else -> {
                return ReadinessCheckLambda.emitReady(owner)
            }
        }
    }

    companion object {
        private suspend fun collectState(owner: ConversationViewModel) {
            val state = owner.repository.observeState()
            state.collect(ConversationCollector(owner, 0))
        }

        private suspend fun collectWishlist(owner: ConversationViewModel) {
            // The cast throws ClassCastException if wishlist.viewModel is not a WishlistViewModel.
            val channel = (owner.wishlist.viewModel as WishlistViewModel).channel
            val guarded = GuardedFlow(channel, FlowLambda(3, null, 7))
            guarded.collect(ConversationCollector(owner, 1))
        }

        private suspend fun emitReady(owner: ConversationViewModel) {
            val events = owner.events
            events.emit(ReadyEvent)
        }
    }
}
