/*
 * Holds a suspended GuardedOperation.execute call: its spilled locals, its resume value and its
 * label live here, and invokeSuspend re-enters execute, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
  val outer: GuardedOperation,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var spilledState: Any? = null
  var spilledError: Throwable? = null
  var spilledIndex = 0
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(`$result`: Any?): Any? {
    result = `$result`
    // Sets the sign bit of label and keeps the low bits, which hold the resume point.
    label = label or Int.MIN_VALUE
    return outer.execute(null, null, this)
  }
}
