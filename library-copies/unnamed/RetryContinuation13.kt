// Library copy of the continuation of Ktor's DebugPipelineContext.proceedLoop (the InterceptorChain copy's runInterceptors); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation13(
    val owner: InterceptorChain,
    completion: Continuation<InterceptorChain?>
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var result: Object? = null

    override fun invokeSuspend(invocationResult: Object): Object? {
        result = invocationResult
        // Setting the sign bit marks a resume, so runInterceptors continues from the stored
        // result.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.runInterceptors(this as Continuation<InterceptorChain?>)
    }
}
