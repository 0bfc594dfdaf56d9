/*
 * A two-argument suspend lambda whose create, invoke and invokeSuspend all route through dispatch
 * with a fixed selector. The branch is the selector's remainder by FeatureFlags.dispatchKey() xor
 * a constant, so which body each entry reaches is decided at run time. The branches create a new
 * instance, re-dispatch, create and start, or run the state machine that calls
 * InMobileOrchestrator.dispatch once and returns its outcome; label carries the resume point
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import ua.FeatureFlags

class ViewModelSuspendLambda(
    val orchestrator: InMobileOrchestrator,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
        2,
        continuation,
    ),
    (Any?, Any?) -> Any? {
    /**
     * 0 before the orchestrator call, 1 after it; any other value makes a resume throw.
     */
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = dispatch(21852, value, completion) as Continuation<Unit>

    // Every entry point goes through this selector; the branch depends on a key read at runtime.
    fun dispatch(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // The key is read on every call; a modulus of zero throws ArithmeticException, and a
        // remainder outside 2 to 5 returns null.
        val branch = selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        val orchestrator = this.orchestrator
        when (branch) {
            2 -> {
                val continuation = args[1] as Continuation<Any?>
                return ViewModelSuspendLambda(orchestrator, continuation)
            }

            3 -> {
                // Re-enters dispatch with a different selector, passing the same two arguments.
                return dispatch(72454, args[0], args[1])
            }

            4 -> {
                return (create(args[0], args[1] as Continuation<*>) as ViewModelSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val result = args[0] as Result<Any?>
                val coroutineSuspended = COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means the orchestrator call suspended and has now resumed: its value, or
                // its failure through getOrThrow, becomes this lambda's result.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Set before the call so that a resumption arrives in the label 1 path.
                this.label = 1
                val outcome = InMobileOrchestrator.dispatch(106989, orchestrator, false, this, 1, null)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
                return outcome
            }

            else -> {
                return null
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = dispatch(70153, p1, p2)

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(70155, result)
}
