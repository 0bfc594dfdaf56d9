/*
 * Resumes ChatSession.loadMessages after a suspension, storing the result and calling loadMessages
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation8(val owner: ChatSession, continuation: ContinuationImpl) :
  ContinuationImpl(continuation) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(p0: Result<Any?>): Any? {
    result = p0
    label = label or Int.MIN_VALUE
    return owner.loadMessages(null, this)
  }
}
