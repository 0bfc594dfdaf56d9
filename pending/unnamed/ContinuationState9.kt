/*
 * Holds the suspended state of TransformingCollector2.process: on resume it stores the result
 * value, sets the top bit of label while keeping its lower bits, and re-enters process with a null
 * first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ContinuationState9(public final val collector: TransformingCollector2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return collector.process(null, this)
    }
}
