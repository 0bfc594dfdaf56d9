/*
 * Stores the resume result, step label and pending CollectorState for
 * FlowOperatorCollector.collect, and when resumed calls collect again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationForB95(
  val owner: FlowOperatorCollector,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  var pendingState: CollectorState? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Only the sign bit is set and the step stays in the low bits: label 2 becomes -2147483646.
    this.label = this.label or Integer.MIN_VALUE
    return owner.collect(null, this)
  }
}
