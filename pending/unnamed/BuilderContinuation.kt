/*
 * Holds the suspended state of LogText.logBodyAsync in owner, builder and label. When resumed, it
 * stores the result, sets label's sign bit and calls that function again, passing this
 * continuation in place of the arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BuilderContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {

    @JvmField
    var owner: LogBuilder? = null

    @JvmField
    var builder: StringBuilder? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return LogText.logBodyAsync(null, null, this)
    }
}
