/*
 * Suspend lambda that emits one event into the view model's event channel and returns Unit.
 * Variant 0 sends PrimaryActionEvent, and any other variant sends SecondaryActionEvent. invoke
 * creates a fresh instance and starts it. label moves from 0 to 1 before the emit, so a resume
 * after suspension only rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SyncCoroutine(
    val viewModel: AddToCartConfirmationViewModel,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<RootContinue, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The first argument is ignored. Variant 0 is kept and any other value becomes 1, so the
        // copy sends the same event.
        return when (variant) {
            0 -> SyncCoroutine(viewModel, completion as Continuation<Any?>, 0)
            else -> SyncCoroutine(viewModel, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: RootContinue, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as SyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val events = viewModel.eventChannel
                // Set before the emit so that a resume enters case 1.
                this.label = 1
                val event: Any
                if (variant == 0) {
                    event = PrimaryActionEvent
                } else {
                    event = SecondaryActionEvent
                }

                if (events.emit(event, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after the emit suspended; nothing remains to do but rethrow a failure.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
