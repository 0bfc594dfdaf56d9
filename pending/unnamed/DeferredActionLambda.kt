/*
 * Runs one of four suspending actions for a wishlist details view model, picked by kind: 0
 * collects the network-state flow, 1 tracks and starts a wishlist share, and 2 or any other value
 * sends one of two screen events on owner.events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class DeferredActionLambda(
    private val kind: Int,
    private val owner: WishlistDetailsViewModel,
) {

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val flowSource = owner.networkStateUseCase.observe()
                flowSource.collect(SearchStateCollector(owner, 3))
            }
            1 -> {
                val loaded: LoadedState? = owner.getLoadedState()
                if (loaded != null) {
                    val event = owner.trackingUseCase
                    val type = if (owner.loginUseCase.isLoggedIn()) AnalyticsEventType.WISHLIST_SHARE else AnalyticsEventType.WISHLIST_SHARE_NOT_LOGGED_IN
                    event.track(AnalyticsCtaTapEvent(type))

                    // The share runs as its own coroutine in viewModelScope, so it outlives this
                    // call. The 1000 ms delay below runs whether or not a loaded state was found.
                    val shareBlock: suspend CoroutineScope.() -> Unit = { MultiStepCoroutine(26, owner, loaded).run(this) }
                    CoroutineRunner.launch(owner.viewModelScope, block = shareBlock)
                }
                CoroutineDelays.delayMillis(1000L)
            }
            2 -> {
                val channel = owner.events
                channel.send(WishlistScreenEvent)
            }
            else -> {
                owner.events.send(WishlistScreenAction)
            }
        }
    }
}
