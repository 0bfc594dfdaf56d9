/*
 * Resumption object for a suspending call on AndroidHost. Each time it is resumed, invokeSuspend
 * stores the incoming result in result, sets the sign bit of label and calls owner.move again with
 * null and this object. item and host are kept on the object from one resumption to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class DispatchContinuation(@JvmField val owner: AndroidHost, completion: Continuation<Any?>?) : ContinuationImpl(completion)
{
    @JvmField
    var label: Int = 0

    @JvmField
    var item: PendingItem? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var host: AndroidHost? = null


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Returns null unless the guard value passes this check
        if (95452 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label = label or Int.MIN_VALUE
        return owner.move(null, this)
    }
}
