/*
 * Continuation for a suspended waitForUpOrCancellation call. It keeps session, key holder, last
 * result and label fields, and on resume it stores the result, sets the sign bit of label and
 * calls that function again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation4(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var sessionRef: Session? = null
    var keyHolder: DispatcherType? = null
    var input: Any? = null
    var label: Int = 0

    override fun invokeSuspend(input: Any?): Any? {
        this.input = input
        this.label = this.label or Int.MIN_VALUE
        return waitForUpOrCancellation(null, null, this)
    }
}
