/*
 * Keeps the locals of PagerMediator.process between suspensions. On resume, invokeSuspend stores
 * the result, marks label, and calls process again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedOwnerContinuation(val owner: PagerMediator, continuation: ContinuationImpl) :
    ContinuationImpl(continuation) {
    var label = 0
    var current: ContinuationState? = null
    var firstResult: Any? = null
    var secondResult: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the top bit and keeps the low bits, so a label of 2
        // still ends in 2 after this line.
        this.label = this.label or Int.MIN_VALUE
        return owner.process(this)
    }
}
