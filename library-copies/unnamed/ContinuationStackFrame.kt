// Library copy of Ktor (io.ktor.util.pipeline) SuspendFunctionGun.continuation, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationStackFrame(private val owner: PipelineExecutor) : Continuation<Any?>, CoroutineStackFrame {

    // Index in owner.continuations of the next frame to report, or Int.MIN_VALUE when not computed
    private var resumeIndex = Int.MIN_VALUE

    /**
     * Successive calls walk owner.continuations downward from continuationIndex, and resumeIndex
     * keeps the cursor between calls.
     */
    override val callerFrame: CoroutineStackFrame?
        get() {
            var frame: Continuation<*>? = FallbackFrames.failedFrame
            var hiddenIndex = resumeIndex
            if (hiddenIndex == Int.MIN_VALUE) {
                hiddenIndex = owner.continuationIndex
                resumeIndex = hiddenIndex
            }

            // Once the walk passes index 0, the cursor is reset, so the next walk starts again
            // from the top.
            if (hiddenIndex < 0) {
                resumeIndex = Int.MIN_VALUE
                return null
            }

            // An out-of-range index returns the fallback frame. A null slot also returns it
            // without moving the cursor.
            try {
                val continuation = owner.continuations[hiddenIndex]
                if (continuation != null) {
                    resumeIndex = hiddenIndex - 1
                    frame = continuation
                }
            } catch (e: Throwable) {
                // Keep the fallback frame
            }

            return frame as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * The context is borrowed from the nearest other non-null continuation at or below the top. It
     * throws if there is none.
     */
    override val context: CoroutineContext
        get() {
            val continuations = owner.continuations
            var index = owner.continuationIndex
            // Use the top continuation unless it is this one
            val top = continuations[index]
            if (top !== this && top != null) {
                return top.context
            }
            // Otherwise the nearest lower continuation that is not this one
            while (--index >= 0) {
                val cont = continuations[index]
                if (cont !== this && cont != null) return cont.context
            }

            // No other continuation found
            error("Not started")
        }

    /**
     * A failure is forwarded to the owner. A success discards its value and continues executing
     * blocks.
     */
    override fun resumeWith(result: Result<Any?>) {
        if (result.isFailure) {
            owner.resumeWithResult(Result.failure(result.exceptionOrNull()!!))
            return
        }
        owner.executeBlocks(false)
    }
}
