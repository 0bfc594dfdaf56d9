// Library copy of the InMobile device-security SDK's gateway step, a keyed-dispatch suspend lambda (a flag handed to BiometricAuthGateway.dispatch; its BiometricAuthGateway is the SDK's entry point to the InMobile services), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import guard.DispatchKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda whose create, invoke and invokeSuspend all forward to dispatch with fixed keys;
 * which branch runs depends on the key and DispatchKey.seed().
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class DispatchSuspendLambda4(
    @JvmField val source: BookingSource,
    @JvmField val flag: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(86252, value, completion) as Continuation<Unit>
    }

    // Routes create, invoke and resume through one keyed entry point.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        val selector = key % (DispatchKey.seed() xor 0x8ee9e2a7.toInt())
        val flag = this.flag
        val source = this.source
        // Selector 2 builds a fresh instance for the given continuation, 3 re-enters dispatch with
        // scope and continuation, 4 creates and starts a copy, and 5 runs the state machine. Any
        // other selector returns null.
        if (selector != 2) {
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 5) {
                        return null
                    }
                    val result = args[0] as Result<Any?>
                    val suspended = COROUTINE_SUSPENDED
                    val label = this.label
                    // label 0 is the first run. It becomes 1 before source is called, so a resume
                    // after suspension returns the result instead of calling again. Any other
                    // label throws.
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        return result.getOrThrow()
                    }
                    // Rethrows a failure passed in before doing any work.
                    result.getOrThrow()
                    this.label = 1
                    val outcome = source.dispatch(74786, flag, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome
                }
                return (create(args[0] as ScopeHandle, args[1] as Continuation<*>) as DispatchSuspendLambda4)
                    .invokeSuspend(Result.success(Unit))
            }
            val forwarded = arrayOfNulls<Any>(2)
            forwarded[0] = args[0] as ScopeHandle
            forwarded[1] = args[1] as Continuation<*>
            return dispatch(77054, *forwarded)
        }
        val continuation = args[1] as Continuation<Any?>
        return DispatchSuspendLambda4(source, flag, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return dispatch(110403, scope, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(26455, result)
    }
}
