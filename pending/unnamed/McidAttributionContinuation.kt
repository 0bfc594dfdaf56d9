/*
 * A continuation that re-enters McidAttributionHandler.captureAttribution: on resumption it stores
 * the incoming value in result, sets the sign bit of labelBits and passes itself back to that
 * method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class McidAttributionContinuation(
    val receiver: McidAttributionHandler,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var result: Any? = null

    override fun invokeSuspend(h: Any?): Any? {
        this.result = h
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return this.receiver.captureAttribution(this)
    }
}
