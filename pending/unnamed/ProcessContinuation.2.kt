package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspend continuation for ResponseMapper3.process().
 */
internal class ProcessContinuation(
    @JvmField val owner: ResponseMapper3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Setting the sign bit marks this object as resumed, so process picks up from the label and
     * result stored here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
