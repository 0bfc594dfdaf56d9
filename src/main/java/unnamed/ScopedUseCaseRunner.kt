/*
 * Starts one piece of background work when init is called, chosen by which constructor built the
 * object. Each constructor stores its use case and a kind, and creates a scope on
 * Dispatchers.Default with a fresh Job. init launches a step lambda, a startup task, or a caught
 * collection of the wishlist refresh flow, depending on kind.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopedUseCaseRunner : LoginEventHandler {

    private val scope: CoroutineScope
    val useCase: Any
    /**
     * kind records which constructor ran: 0 for config, 1 for user activity, 2 for wishlist.
     * init() branches on it.
     */
    private val kind: Int

    constructor(configUseCase: TaggedDelegate, dispatchersProvider: DispatchersProvider) {
        kind = 0
        useCase = configUseCase
        // The scope is built here rather than from the provider, so the launched work always runs
        // on Dispatchers.Default.
        scope = CoroutineScope(Job().plus(Dispatchers.Default))
    }

    constructor(wishlistUseCase: WishlistRepository, dispatchersProvider: DispatchersProvider) {
        kind = 2
        useCase = wishlistUseCase
        scope = CoroutineScope(Job().plus(Dispatchers.Default))
    }

    constructor(userActivityUseCase: UserActivityUseCase, dispatchersProvider: DispatchersProvider) {
        kind = 1
        useCase = userActivityUseCase
        scope =  CoroutineScope(Job().plus(Dispatchers.Default))
    }

    /**
     * Each call launches new work in the scope; nothing here stops a second call from starting it
     * again.
     */
    override fun init() {
        when(kind) {
            0 -> {
                scope.launch(block = StepSuspendLambda(this, 4) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                scope.launch(block = StartupSuspendTask(6, this) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                    // The cast holds because only the WishlistRepository constructor leaves kind
                    // at 2. refreshWishlists(false) is wrapped in CatchingFlow with an
                    // ErrorLogSuspendLambda, then collected in the scope.
                    FlowOps.launchIn(
                        CatchingFlow(
                            (useCase as WishlistRepository).refreshWishlists(false),
                            ErrorLogSuspendLambda(
                                3,
                                null,
                                12
                            )
                        ),
                        scope
                    )
            }
        }
    }
}
