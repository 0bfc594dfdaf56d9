/*
 * Resumes ResponseMapper.emit after a suspension, storing the result and calling emit again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation17(val owner: ResponseMapper<*>, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(p0: Result<Any?>): Any? {
    result = p0
    label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
