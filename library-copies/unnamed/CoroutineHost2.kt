// Library copy of androidx.lifecycle LifecycleCoroutineScopeImpl (a scope cancelled when its lifecycle is destroyed); nothing in the app names it (only the register lambda copy, SuspendDispatchLambda2 case 8), out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleBoundScope(
    val lifecycle: CoroutineHost2,
    override val coroutineContext: CoroutineContext
) : LifecycleObserver2, CoroutineScope {
    init {
        // Cancel right away when the lifecycle is already destroyed.
        if (lifecycle.currentState === LifecycleState.DESTROYED) {
            coroutineContext.cancel(null)
        }
    }

    override fun onStateChanged(source: LifecycleSource, event: LifecycleEvent) {
        // This holds for DESTROYED and for every state ordered before it.
        if (lifecycle.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer is detached before cancelling, so no later events reach this scope.
            lifecycle.removeObserver(this)
            coroutineContext.cancel(null)
        }
    }
}
