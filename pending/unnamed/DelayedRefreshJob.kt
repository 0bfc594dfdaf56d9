/*
 * Coroutine body that waits for the owner's delay and then refreshes the three shared refs through
 * TripStore. The label field records whether the wait has already happened, so a resumed run skips
 * straight to the refresh. The refs are shared by reference, so the refresh sees whatever values
 * the launching code has written into them by then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class DelayedRefreshJob(
    val owner: TripStore,
    val firstRef: Ref.ObjectRef<Any?>,
    val secondRef: Ref.ObjectRef<Any?>,
    val thirdRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    /**
     * Each create copies the owner and the same three ref objects, so every copy refreshes the
     * shared refs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedRefreshJob(owner, firstRef, secondRef, thirdRef, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedRefreshJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The delay is read when the coroutine first runs, not when it is created.
                val delay = owner.delay
                label = 1
                // Label is set to 1 before the call so that the resumption lands in case 1.
                if (CoroutineDelays.delayMillis(delay, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both the path with no suspension and the resumed path reach the refresh, which runs
        // exactly once.
        TripStore.refreshRefs(firstRef, secondRef, thirdRef)
        return Unit
    }
}
