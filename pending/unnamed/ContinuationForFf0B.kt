/*
 * Stores the resume result and step label for TimedRetryHandler.execute, and when resumed calls
 * execute again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationForFf0B(
  val owner: TimedRetryHandler,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return owner.execute(null, this)
  }
}
