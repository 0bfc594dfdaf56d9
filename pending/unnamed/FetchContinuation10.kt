/*
 * Holds the suspended state of one DataManager.fetch call: the public fields keep its locals
 * across suspension, and invokeSuspend resumes the call with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import guard.OpaqueValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation10(@JvmField val owner: DataManager, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Integrity guard: bails out unless the check value matches
        if (8052 % (OpaqueValues.current() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        // The sign bit on label tells fetch it is being resumed with this frame rather than called
        // fresh, and result holds the value it resumes with.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return DataManager.fetch(74756, owner, null, null, this)
    }

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var fetchContext: FetchContext? = null

    @JvmField
    var identifier: DataIdentifier? = null

    @JvmField
    var source: Collection<*>? = null

    @JvmField
    var currentManager: DataManager? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var results: Collection<*>? = null
}
