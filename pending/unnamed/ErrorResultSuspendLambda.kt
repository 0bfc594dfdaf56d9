/*
 * Turns an error into UI state: the Throwable goes through MmbHubViewModel.handleError with false,
 * and the result is passed to uiStateFlow.n. invoke never runs on the receiver itself. It builds a
 * fresh instance holding the exception and the caller's continuation, then starts invokeSuspend,
 * whose label field tracks progress. Mode 0 and every other mode run identical steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector

class ErrorResultSuspendLambda(
    val owner: MmbHubViewModel,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the state update has been issued and 1 after it; invokeSuspend rejects any other
     * value.
     */
    var label: Int = 0

    /**
     * Filled in by invoke before invokeSuspend reads it; a null exception is passed on to
     * handleError unchanged.
     */
    var exception: Throwable? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The collector argument is cast but never used.
        val collector = p1 as FlowCollector<Any?>?
        val e = p2 as Throwable?
        val continuation = p3 as Continuation<Any?>?
        return when (mode) {
            0 -> {
                val lambda = ErrorResultSuspendLambda(owner, continuation, 0)
                lambda.exception = e
                lambda.invokeSuspend(Result.success(Unit))
            }

            else -> {
                val lambda = ErrorResultSuspendLambda(owner, continuation, 1)
                lambda.exception = e
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val error = exception
                        val viewModel = owner
                        val stateFlow = viewModel.uiStateFlow
                        val errorState = viewModel.handleError(error, false)
                        // label advances before the call, so a resumption lands in the label 1
                        // branch, which only checks the result, instead of posting the error state
                        // again.
                        label = 1
                        stateFlow.n(null, errorState)
                        if (Unit == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // On resumption a failed result is rethrown; otherwise the step finishes with
                    // Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val error = exception
                        val viewModel = owner
                        val stateFlow = viewModel.uiStateFlow
                        val errorState = viewModel.handleError(error, false)
                        label = 1
                        stateFlow.n(null, errorState)
                        if (Unit == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                kotlin.Unit
            }
        }
    }
}
