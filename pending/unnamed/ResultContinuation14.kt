/*
 * Resumes a suspended owner.emit call: it keeps the result, sets the label's sign bit to mark a
 * resume, then calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResultContinuation14(
  private val owner: ContinuationOwner2,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = label or Integer.MIN_VALUE
    return owner.emit(null, this)
  }
}
