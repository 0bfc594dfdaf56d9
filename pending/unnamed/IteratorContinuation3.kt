/*
 * Resumes a suspended ListCallbackInvoker.processAll call. It keeps the iterator, collector, last
 * result and label between suspensions. On resume it stores the result, sets the label's highest
 * bit, and re-enters processAll with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation3(
    public final val owner: ListCallbackInvoker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public open var iterator: Iterator<Any?>? = null

    public open var collector: ChannelHolder2? = null

    public open var result: Any? = null

    public open var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or -2147483648
        return owner.processAll(null, this)
    }
}
