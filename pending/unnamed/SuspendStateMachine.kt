/*
 * Continuation frame for the owner's suspending emit. On resume it stores the result and calls
 * emit again with itself, so the owner can continue from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine(
    @JvmField val owner: ValueEmitter,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField var spilledValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The sign bit marks a resumed call for the owner.
        label = label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
