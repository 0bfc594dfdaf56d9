// Library copy of Ktor (io.ktor.util.pipeline) SuspendFunctionGun, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

/**
 * Runs blocks in order over one subject, instance, each block getting this executor, the subject
 * and interceptorContinuation. index is the next block to run, and continuations is a stack of
 * waiting callers whose top is continuationIndex, which is -1 when the stack is empty.
 */
class PipelineExecutor(initialInstance: Any, context: Any, val blocks: List<(PipelineExecutor, Any?, Continuation<Any?>) -> Any?>) : ScopeBase(context) {
    override fun getState(): Any? = instance

    var index = 0
    val interceptorContinuation =
        ContinuationStackFrame(this)
    var instance: Any = initialInstance
    /**
     * There is one slot per block, so at most blocks.size callers can wait at once; deeper nesting
     * of await calls would overflow the array.
     */
    val continuations: Array<Continuation<Any?>?> = arrayOfNulls(blocks.size)
    var continuationIndex = -1

    override fun emit(value: Any?, self: ContinuationImpl): Any? {
        index = 0
        if (blocks.size == 0) {
            return value
        }
        instance = value!!
        // A non-negative continuationIndex means an earlier emit still has a caller waiting, so a
        // second run is refused.
        if (continuationIndex >= 0) {
            throw IllegalStateException("Already started")
        }
        return await(self)
    }

    override fun await(value: Continuation<Any?>): Any? {
        val result: Any? = if (index == blocks.size) {
            instance
        } else {
            // Example with two blocks that each call await without suspending: emit pushes its
            // caller at slot 0, block 0 calls await and pushes at slot 1, then block 1 calls await
            // with index at 2 and gets instance straight back. Both loops then return true, and
            // each await pops its own slot.
            value.intercepted().also { continuations[++continuationIndex] = it }
            if (executeBlocks(true)) {
                if (continuationIndex < 0) {
                    throw IllegalStateException("No more continuations to resume")
                }
                continuations[continuationIndex--] = null
                instance
            } else {
                COROUTINE_SUSPENDED
            }
        }
        if (result === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(value)
        }
        return result
    }

    override fun process(initialValue: Any?, continuation: Continuation<Any?>): Any? {
        instance = initialValue!!
        return await(continuation)
    }

    fun executeBlocks(isEmit: Boolean): Boolean {
        while (true) {
            val last = index
            if (index == blocks.size) {
                if (!isEmit) {
                    resumeWithResult(
                        Result.success(instance)
                    )
                    return false
                }
                return true
            }
            // index moves past the block before the block runs, so an await from inside the block
            // continues with the next block instead of repeating this one.
            index = last + 1
            val block = blocks[last]
              try {
                if (block(this, instance, interceptorContinuation) == COROUTINE_SUSPENDED) return false
            } catch (e: Throwable) {
                resumeWithResult(
                    Result.failure(e)
                )
                return false
            }
        }
    }

    /**
     * Pops the top waiting caller, clears its slot and resumes it with the result; an empty stack
     * throws.
     */
    fun resumeWithResult(result: Result<Any?>) {
        val continuationIndex = continuationIndex
        if (continuationIndex < 0) {
            throw IllegalStateException("No more continuations to resume")
        }
        val continuation: Continuation<Any?>? = continuations[continuationIndex]
        this.continuationIndex = this.continuationIndex - 1
        continuations[continuationIndex] = null
        if (result.isSuccess) {
            continuation!!.resumeWith(result)
            return
        }
        val ex = result.exceptionOrNull()!!
        try {
            ex.cause
        } catch (ignored: Throwable) {
        }
        continuation!!.resumeWith(Result.failure(ex))
    }

    override val coroutineContext: CoroutineContext
        get() = interceptorContinuation.context
}
