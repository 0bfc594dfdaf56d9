/*
 * Continuation that, once resumed, sends control back into BufferingCollector.collect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation32: ContinuationImpl {
    constructor(collector: BufferingCollector, continuation: Continuation<Any?>?) : super(continuation) {
      this.collector = collector
     }

    /**
     * Stores the result and sets the sign bit of label, then calls collect with a null first
     * argument and this continuation, which carries both fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
      this.`result` = result
      this.`label` = this.`label` or Integer.MIN_VALUE
      return this.collector.collect(null, this)
     }

    val collector: BufferingCollector

    var `label`: Int = 0

    var `result`: Result<Any?> = Result.success(null)
}
