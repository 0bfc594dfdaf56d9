/*
 * Three-argument suspend lambda that takes a collector, a throwable and a continuation. invoke
 * builds a fresh instance with the same handler and mode, stores the throwable in it and runs the
 * body at once. Both modes pass the error to PayNowViewModel.onPaymentError and return Unit; the
 * collector is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

@Suppress("UNCHECKED_CAST")
class ErrorHandlingLambda3 constructor(
    val handler: PayNowViewModel,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by invoke before invokeSuspend runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var error: Throwable

    override fun invoke(collector: Any?, throwable: Any?, continuation: Any?): Any? {
        val error = throwable as Throwable
        val completion = continuation as Continuation<Any?>?
        when (mode) {
            0 -> {
                val errorHandlingLambda = ErrorHandlingLambda3(handler, completion, 0)
                errorHandlingLambda.error = error
                return errorHandlingLambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val errorHandlingLambda = ErrorHandlingLambda3(handler, completion, 1)
                errorHandlingLambda.error = error
                return errorHandlingLambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // Rethrows if the body was resumed with a failure, before the handler is called.
                result.getOrThrow()
                val error = this.error
                val tag = PayNowViewModel.TAG
                this.handler.onPaymentError(error)
                return Unit
            }
            else -> {
                result.getOrThrow()
                val error = this.error
                val tag = PayNowViewModel.TAG
                this.handler.onPaymentError(error)
                return Unit
            }
        }
    }
}
