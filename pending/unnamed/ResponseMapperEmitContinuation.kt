/*
 * Continuation for ResponseMapper.emit: on resume it stores the result, sets the sign bit of
 * label, and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResponseMapperEmitContinuation(
  val owner: ResponseMapper,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    return owner.emit(null as Any?, this as Continuation<Any?>)
  }
}
