/*
 * Keeps Batch.process's suspension state between resumptions. invokeSuspend stores the unwrapped
 * result value, sets the sign bit of label and re-enters process with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestContinuation(
  val `this$0`: Batch,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  var p0: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    return `this$0`.process(this)
  }
}
