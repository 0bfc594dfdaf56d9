/*
 * Holds the suspended state of a MethodDispatcher call: the current state, an item collection, a
 * source dispatcher, the label and the last result. On resume it stores the incoming value, flags
 * label and hands this continuation back to owner.dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ObfuscationKeys

class CollectionContinuation2(val owner: MethodDispatcher, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var current: ContinuationState? = null
    var items: Collection<*>? = null
    var source: MethodDispatcher? = null
    var label: Int = 0
    var lastResult: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        val args = arrayOf(result)
        if (65552 % (ObfuscationKeys.currentKey() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        lastResult = args[0]
        // The sign bit marks a resumption, so the state machine reading label can tell a re-entry
        // from a fresh call and reuse this object.
        label = label or Int.MIN_VALUE
        return owner.dispatch(
            58654,
            arrayOf<Any?>(null, this)
        )
    }
}
