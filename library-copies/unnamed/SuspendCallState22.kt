// Library copy of the compiler's continuation of kotlinx.coroutines' flow operator FlowOperator2.execute (saved owner, attempt, collector, failure); nothing in the app names it, out of the build: Kotlin writes its own continuation for FlowOperator2.execute.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallState22(val owner: FlowOperator2,
                         continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedOwner: FlowOperator2? = null
    var savedTimestamp: Long = 0
    var savedSession: FlowCollector? = null
    var result: Any? = null
    var failure: Throwable? = null
    var label: Int = 0
    /**
     * The sign bit on label marks a resume, so execute continues from the fields saved here.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result; label =
            label or Integer.MIN_VALUE; return owner.execute(null as FlowCollector?,
            this
        )
    }
}
