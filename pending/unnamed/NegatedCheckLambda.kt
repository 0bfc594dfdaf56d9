@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend predicate over an Expirable. It returns true while the target is not yet expired
 * according to timeProvider.
 */
class NegatedCheckLambda(
    val timeProvider: TimeProvider,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var target: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): NegatedCheckLambda {
        val lambda = NegatedCheckLambda(timeProvider, completion as Continuation<Any?>?, kind)
        // The Expirable passed to create is bound here, so each invocation checks its own target.
        lambda.target = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Expirable, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If resumed with a failure, it is rethrown before any check runs.
        result.getOrThrow()
        return !(target as Expirable).isExpired(timeProvider)
    }
}
