/*
 * Keeps the paused state of CountTracker.track: saved locals, the resume result and a step label;
 * on resumption it hands itself back to track.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class Kamion0(
    val `this$0`: CountTracker,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var `L$0`: CountTracker? = null
    var `L$1`: ContinuationState? = null
    var `L$2`: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.`L$2` = `$result`
        // Sets the sign bit while keeping the lower label bits.
        label = label or Int.MIN_VALUE
        return `this$0`.track(this)
    }
}
