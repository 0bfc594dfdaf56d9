/*
 * Carries the suspended state of AndroidSdkInitializer.initialize: on resumption it stores the
 * delivered value, sets the sign bit of label and calls initialize again with itself, beside the
 * fields L$0 and L$1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation16(val owner: AndroidSdkInitializer, completion: ContinuationImpl?) : ContinuationImpl(completion) { var value: Any? = null
    var label: Int = 0

    var `L$0`: Any? = null

    var `L$1`: SdkComponent? = null

    override fun invokeSuspend(value: Any?): Any? { this.value = value
        this.label = this.label or Int.MIN_VALUE
        return owner.initialize(null, this) }
}
