/*
 * Resumes a suspended ResponseMapper5.emit call. invokeSuspend stores the incoming result and ORs
 * the highest bit into the label. It then calls emit again, passing this continuation so the
 * suspended call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation12(
    public final val owner: ResponseMapper5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public open var result: Any? = null

    public open var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or -2147483648
        return owner.emit(null, this)
    }
}
