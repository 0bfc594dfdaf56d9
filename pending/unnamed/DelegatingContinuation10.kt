/*
 * Continuation for CoroutineOperation.invoke: it keeps the value it is resumed with, sets label's
 * sign bit, and re-enters owner.invoke with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation10(
  private val owner: CoroutineOperation,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return owner.invoke(null, this)
  }
}
