/*
 * Keeps the suspended state of FetchDependencies.load: its latest result, callback, label and
 * index array. On resume it re-enters load with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HContinuation(
    val owner: FetchDependencies,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var callback: Function0<*>? = null
    var label: Int = 0
    var indices: IntArray? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val self = this
        self.result = result.value
        // Setting the sign bit marks the label as a resumption, so load reads its state from this
        // continuation instead of starting fresh with the null arguments.
        self.label = self.label or Int.MIN_VALUE
        return this.owner.load(
            null,
            null,
            null,
            this
        )
    }
}
