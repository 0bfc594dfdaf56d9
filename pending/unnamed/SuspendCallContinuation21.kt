/*
 * Holds resume state for ChatSessionRepository.continueWith. invokeSuspend stores the result, sets
 * the label's sign bit to mark a resume, and calls continueWith again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation21(val host: ChatSessionRepository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`
    label = label or Integer.MIN_VALUE
    return host.continueWith(label = null, event = null, `$continuation` = this)
  }
}
