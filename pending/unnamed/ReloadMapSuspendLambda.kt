/*
 * Runs one suspending request, built from source's network client and mapQuery, as a coroutine
 * lambda that takes a CoroutineScope. invoke makes a fresh copy through create and starts it.
 * invokeSuspend is a two-state machine: state 0 starts ApiRequests.execute, and state 1 returns
 * the value it resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReloadMapSuspendLambda(
    val source: BookingSource,
    val mapQuery: Map<*, *>,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReloadMapSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReloadMapSuspendLambda(source, mapQuery, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val networkClient = BookingSource.getNetworkClient(source)
                // label is set before the call, so a resume after suspension enters state 1
                // instead of sending the request again.
                label = 1
                val response = ApiRequests.execute(105832, networkClient, mapQuery, false, null, this, 6, null)
                if (response === suspended) {
                    return suspended
                }
                return response
            }
            1 -> {
                // A failed request resumes here, and getOrThrow rethrows its exception to the
                // caller.
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
