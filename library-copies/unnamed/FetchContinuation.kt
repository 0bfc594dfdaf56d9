// Library copy of Compose material AnchoredDraggable's restartable collector (snapshotFlow inputs, cancel the previous drag with AnchoredDragFinishedSignal, relaunch); only the other parts of this copy name it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * On resume it records the result and calls back into owner.relaunch, passing itself along.
 */
class FetchContinuation(
    @JvmField val owner: RelaunchingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeResult = result
        // Flags this continuation as resumed so the owner reuses it
        stateLabel = stateLabel or Integer.MIN_VALUE
        // relaunch receives this continuation, carrying resumeResult and the flagged stateLabel.
        return owner.relaunch(null, this)
    }
}
