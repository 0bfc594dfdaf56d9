/*
 * Continuation that ResponseMapper8.emit uses to resume after it suspends: invokeSuspend stores
 * the incoming Result in result, sets the sign bit of label, and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
  val owner: ResponseMapper8,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // flag the continuation as resumed before re-entering emit
    this.label = (this.label or Integer.MIN_VALUE)
    return this.owner.emit(null, this)
  }
}
