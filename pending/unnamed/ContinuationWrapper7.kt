/*
 * Holds the suspended state of MappingCollector.mapV. When the coroutine resumes, the result is
 * stored here and mapV is entered again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper7(
    val delegate: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
        label = label or Integer.MIN_VALUE
        return delegate.mapV(null, this)
    }
}
