/*
 * Resumption object for Batch.write. On resume it stores the result, sets the sign bit of label
 * and passes owner and itself back to Batch.write. The state field persists between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(@JvmField val owner: Batch, completion: ContinuationImpl?) : ContinuationImpl(completion)
{
    @JvmField
    var state: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return Batch.write(owner, this)
    }
}
