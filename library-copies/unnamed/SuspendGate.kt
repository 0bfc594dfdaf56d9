// Library copy of kotlinx.coroutines' StateFlowSlot (the per-collector slot of StateFlow: EMPTY/pending marker and awaitPending); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendGate : FlowSlot<GateFlow>() {

    @JvmField
    val waiter = AtomicReference<Any?>(null)

    /**
     * Claims the slot by storing the EMPTY marker. A slot already holding anything is refused.
     */
    override fun tryAcquire(owner: GateFlow): Boolean {
        if (waiter.get() != null) return false
        waiter.set(EMPTY)
        return true
    }

    override fun release(owner: GateFlow): Array<Continuation<Unit>?> {
        waiter.set(null)
        return EMPTY_CONTINUATIONS
    }

    /**
     * Swaps cont in for EMPTY to suspend. If the slot holds something else, it resumes at once.
     */
    suspend fun await() = suspendCancellableCoroutine<Unit> { cont ->
        while (true) {
            if (waiter.compareAndSet(EMPTY, cont)) break
            if (waiter.get() !== EMPTY) {
                cont.resume(Unit)
                break
            }
        }
    }

}
