/*
 * A two-argument suspend lambda sends the captured request through the repository's API core with
 * code 10360 and casts the reply to MLScoringLog. invoke uses create to build a fresh copy bound
 * to the given continuation, then runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FetchDataLambda(val `this$0`: ApiRepository, val `$this_fetchData`: ActionRequest, `$completion`: Continuation<Any?>?) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1, p2 as Continuation<*>) as FetchDataLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchDataLambda(this.`this$0`, this.`$this_fetchData`, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result before any request is sent.
        `$result`.getOrThrow()
        // If the reply is not an MLScoringLog, the cast throws ClassCastException.
        return ApiRepository.getApiCore(this.`this$0`).dispatch(10360, this.`$this_fetchData`) as MLScoringLog
    }
}
