// Library copy of Ktor (io.ktor.util.pipeline) SuspendFunctionGun execute continuation, out of the build: the build uses the library itself.
// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BufferingCollectorContinuation(
    @JvmField val owner: BufferingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit tells emit it is resuming this frame, not starting a new call.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
