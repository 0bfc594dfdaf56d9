/*
 * Runs one repository call as a resumable two-state coroutine body. invoke creates a fresh
 * instance bound to the caller's continuation and starts it. State 0 calls invokeInternal and
 * passes itself as the continuation, and state 1 returns whatever value it is resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(val repository: CalendarRepository, val forceRefresh: Boolean, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshSuspendLambda(repository, forceRefresh, completion as Continuation<Any?>)
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is set before the call so that a resume after suspension lands in
                // state 1 rather than repeating the call.
                label = 1
                val o = repository.invokeInternal(110420, forceRefresh, this)
                if (o != coroutine_suspended) return o
                return coroutine_suspended
            }
            1 -> {
                // A failed resume rethrows here, and a successful one becomes this coroutine's
                // result.
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
