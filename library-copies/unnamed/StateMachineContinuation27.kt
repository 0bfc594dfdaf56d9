// Library copy of the coroutine continuation of Apollo Kotlin's ApolloCacheInterceptor mutation collector (OptimisticResponseInterceptor.emit, a copy); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

public class StateMachineContinuation27(
    public val owner: OptimisticResponseInterceptor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var scope: ApiResult2? = null
    public var resultRef: Ref.ObjectRef<Any?>? = null
    public var value: Result<Any?> = Result.success(null)
    public var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        // The sign bit marks this as a resume. interceptSuspend is re-entered with this
        // continuation and the stored result.
        stateBits = stateBits or Integer.MIN_VALUE
        return owner.interceptSuspend(null, this)
    }
}
