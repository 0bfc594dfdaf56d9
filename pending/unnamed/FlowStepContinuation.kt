/*
 * Holds the saved locals of a suspending Delays.process call between suspensions and re-enters
 * that call when resumed. invokeSuspend stores the delivered value and sets the sign bit of label,
 * so the state machine can tell a resumption from a fresh call. It then passes itself back with
 * null and false arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class FlowStepContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    public var source: Any? = null
    public var target: Any? = null
    public var item: Any? = null
    public var current: Any? = null
    public var index: Int = 0
    public var key: Any? = null
    public var value: Any? = null
    public var context: Any? = null
    public var iterator: Iterator<*>? = null
    public var result: Any? = null
    public var label: Int = 0
    public var isFirst: Boolean = false
    public var isLast: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return Delays.process(null as Any?, null as Any?, null as Any?, null as Any?, false, false, this)
    }
}
