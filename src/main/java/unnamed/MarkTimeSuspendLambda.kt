/*
 * Coroutine body that stores a monotonic time mark in the shared reference and switches the
 * availability view model's UI state to its loading form. invoke makes a fresh instance through
 * create and runs it straight away. It has no suspension points, so it finishes in that one call
 * and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource

/**
 * Records the start time mark and switches the availability state to loading.
 */
internal class MarkTimeSuspendLambda(val markRef : Ref.ObjectRef<Any?>, val owner : AvailabilityViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?>{
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MarkTimeSuspendLambda(markRef, owner, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ValueCollector, p2 as Continuation<*>) as MarkTimeSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure that was passed in before the mark or the state is touched.
        result.getOrThrow()
        markRef.element = TimeSource.Monotonic.markNow()
        val state = owner.uiState
        // The loading state is derived from the current value, so the rest of the state carries
        // over into the new object that replaces it.
        val next = (state.value as AvailabilityUiState).withLoadingState()
        state.value = next
        return Unit
    }
}
