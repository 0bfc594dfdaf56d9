/*
 * Collects wishlist states, fires a screen-tracking event only when the state flips between empty
 * and loaded, and always writes the state into the view model. The shared reference keeps the last
 * emptiness across emissions; states of any other type leave it unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Tracks the wishlists screen whenever the state switches between empty and loaded,
 * then publishes the state.
 */
class WishlistStateCollector(
    private val wasEmpty: Ref.ObjectRef<Boolean?>,
    private val viewModel: WishlistViewModel,
) : FlowCollector<WishlistState> {

    override suspend fun emit(value: WishlistState) {
        var previous = wasEmpty.element
        val isEmpty = when (value) {
            is EmptyWishlistState -> true
            is LoadedWishlistState -> false
            else -> {
                wasEmpty.element = previous
                viewModel.wishlistsState.value = value
                return
            }
        }

        // A null previous value never equals a Boolean, so the first empty or loaded state is
        // always tracked.
        if (isEmpty != previous) {
            viewModel.trackingUseCase.trackEvent(
                if (isEmpty) Screen.WishlistsEmpty else Screen.Wishlists,
            )
            previous = isEmpty
        }
        wasEmpty.element = previous
        viewModel.wishlistsState.value = value
    }
}
