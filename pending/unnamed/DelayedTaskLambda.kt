/*
 * A suspend block run in a CoroutineScope that posts one event to owner.events through b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTaskLambda(
    private val owner: TaskOwner,
    private val variant: Int,
) : suspend CoroutineScope.() -> Unit {
    // The variant selects which event is sent to the owner.
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.events.b(Delta)
            1 -> owner.events.b(Gamma)
            2 -> owner.events.b(Zeta)
            3 -> owner.events.b(Gamma)
            4 -> owner.events.b(Gamma)
            5 -> {
                // Only variant 5 suspends, waiting 10 ms before it sends Gamma; variants outside 0
                // to 6 send Epsilon.
                delay(10L)
                owner.events.b(Gamma)
            }
            6 -> owner.events.b(Delta)
            else -> owner.events.b(Epsilon)
        }
    }
}
