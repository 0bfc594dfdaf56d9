/*
 * Holds two suspend lambdas over one CompareViewModel, chosen by mode. Mode 0 sets
 * viewModel.viewState to a CompareViewState(30) through viewState.n(null, state) and never
 * suspends. Any other mode sends CompareEvent through viewModel.events.b and may suspend once.
 * create passes the mode on to each new instance, so invoke always runs the body the lambda was
 * built for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StartupLambda2(
    val viewModel: CompareViewModel,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any mode other than 0 becomes 1 in the copy; for example, a lambda built with mode 7
        // creates instances with mode 1, and these run the same event branch.
        return when (mode) {
            0 -> StartupLambda2(viewModel, completion as Continuation<Any?>, 0)
            else -> StartupLambda2(viewModel, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(scope, continuation) as StartupLambda2).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as StartupLambda2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewState = viewModel.viewState
                        val state = CompareViewState(30)
                        label = 1
                        // label is already 1, so calling invokeSuspend again only rethrows a
                        // failed result and otherwise returns Unit.
                        viewState.n(null, state)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = viewModel.events
                        // label is set before b is called, so a resumption after suspending goes
                        // to the label 1 branch and not back to sending the event.
                        label = 1
                        if (events.b(CompareEvent, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
