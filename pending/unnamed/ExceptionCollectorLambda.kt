// The coroutine runtime's suspend lambda base class is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda of arity three that hands a caught throwable to ErrorHandlers.handleErrors. Each
 * invoke builds a fresh instance, so the state fields below belong to one run only, and the
 * instance that receives invoke stays at label 0.
 */
class ExceptionCollectorLambda(
    @JvmField val handlers: List<*>,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Run state: 0 before the handlers are called and 1 while waiting for them to resume. Any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Holds the ValueCollector until the first step starts, then the unwrapped throwable, so the
     * throwable survives a suspension and can be returned on resume.
     */
    @JvmField var captured: Any? = null
    @JvmField var error: Throwable? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each cast accepts null for the collector, the throwable and the continuation; a non-null
        // argument of another type throws ClassCastException.
        val collector = p1 as ValueCollector?
        val e = p2 as Throwable?
        val continuation = p3 as Continuation<Any?>?
        when (variant) {
            0 -> {
                val lambda = ExceptionCollectorLambda(handlers, continuation, 0)
                lambda.captured = collector
                lambda.error = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = ExceptionCollectorLambda(handlers, continuation, 1)
                lambda.captured = collector
                lambda.error = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                // First step: unwrap the error with ThrowableUtils.unwrapCancellation and call the
                // handlers. If they return COROUTINE_SUSPENDED, that marker is returned; any other
                // return value is discarded and the unwrapped throwable is returned instead.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed step: a failed result rethrows its exception here; otherwise the
                    // throwable stored before suspending becomes the result.
                    outcome = captured as Throwable?
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = captured as ValueCollector?
                    val unwrapped = ThrowableUtils.unwrapCancellation(error)
                    captured = unwrapped
                    // The label is set before the call so that a resumption through this
                    // continuation takes the label 1 branch.
                    label = 1
                    if (ErrorHandlers.handleErrors(handlers, unwrapped, collector, this) != outcome) {
                        outcome = unwrapped
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = captured as Throwable?
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = captured as ValueCollector?
                    val unwrapped = ThrowableUtils.unwrapCancellation(error)
                    captured = unwrapped
                    label = 1
                    if (ErrorHandlers.handleErrors(handlers, unwrapped, collector, this) != outcome) {
                        outcome = unwrapped
                    }
                }
                return outcome
            }
        }
    }
}
