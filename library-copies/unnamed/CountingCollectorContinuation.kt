// Library copy of kotlinx.coroutines Flow.drop: the compiled continuation of its skipping collector's emit (CountingCollector, whose Kotlin emit gets its own continuation from the compiler); nothing names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CountingCollectorContinuation(
    val owner: CountingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit makes emit treat this call as a resume and read its state from
        // here.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
