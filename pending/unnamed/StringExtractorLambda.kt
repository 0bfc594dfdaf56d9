/*
 * One-argument suspend lambda that never suspends. It first passes the incoming result and source
 * to ResultChecks.checkResult, then returns the String from source's dispatch(94307). create
 * copies source into a fresh instance for each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StringExtractorLambda(
    val source: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return StringExtractorLambda(source, completion as Continuation<Any?>) as Continuation<Unit>
    }
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as StringExtractorLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.checkResult(result, source)
        // source must be a RootLog; any other value throws ClassCastException here.
        return (source as RootLog).dispatch(94307) as String
    }
}
