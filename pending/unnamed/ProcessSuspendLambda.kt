/*
 * Two-argument suspend lambda that loads URLs for a TpRequest through the owner's urlsSource.
 * Variant 0 calls load, and any other variant calls loadAlternate. invoke builds a fresh copy
 * through create, which stores the request in input, and runs that copy's invokeSuspend at once.
 * The value returned is whatever the source's call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProcessSuspendLambda(
    @JvmField val owner: BookingUrlsUseCase,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var input: Any? = null

    /**
     * Copies keep only variant 0 or 1, so any nonzero variant becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val function = ProcessSuspendLambda(owner, completion as Continuation<Any?>, 0)
                function.input = value
                return function
            }
            else -> {
                val function = ProcessSuspendLambda(owner, completion as Continuation<Any?>, 1)
                function.input = value
                return function
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val request = p1 as TpRequest
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(request, continuation) as ProcessSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(request, continuation) as ProcessSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // An exception passed in on resume is rethrown before input is used.
                result.throwOnFailure()
                val intent = input as TpRequest
                return (owner.urlsSource as UrlsSource).load(intent)
            }
            else -> {
                result.throwOnFailure()
                val intent = input as TpRequest
                return (owner.urlsSource as UrlsSource).loadAlternate(intent)
            }
        }
    }
}
