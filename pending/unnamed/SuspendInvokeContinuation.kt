/*
 * Calls owner.collectUpstream with this continuation each time it is resumed. Before each call it
 * stores the resumed value in result and sets the sign bit of state; helper and scope are plain
 * fields for collectUpstream to use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ProducerScope

class SuspendInvokeContinuation(val owner: ChainedFlowCollector, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    var helper: ChainedFlowCollector? = null
    var scope: ProducerScope? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = state or Int.MIN_VALUE
        return owner.collectUpstream(this)
    }
}
