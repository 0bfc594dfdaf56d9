/*
 * Resumes TransitionState.transition after a suspension: it stores the result, flags label's sign
 * bit and calls transition again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.compose.animation.core.TransitionState

class ObjectContinuation(val owner: TransitionState, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.transition(null, null, null, this)
  }
}
