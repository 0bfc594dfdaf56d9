/*
 * Continuation that keeps the value it is resumed with, sets label's sign bit, and calls
 * LogTags.execute again with five null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation25(
  completion: Continuation<Unit?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return LogTags.execute(null, null, null, null, null, this)
  }
}
