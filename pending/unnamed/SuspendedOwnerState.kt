/*
 * Keeps the result and handle of CallbackFlowProducer.produce between suspensions. On resume it
 * stores the result, sets label's top bit and re-enters produce with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedOwnerState(val owner: CallbackFlowProducer, continuation: ContinuationImpl) :
    ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null
    var handle: HandleBase? = null


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.produce(null, this)
    }
}
