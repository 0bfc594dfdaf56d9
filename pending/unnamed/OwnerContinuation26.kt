/*
 * Continuation that stores each resumed result, sets the sign bit of label and calls
 * BinaryConsentMode.process again with itself, so process resumes from the recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation26(private val owner: BinaryConsentMode, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Integer.MIN_VALUE
    return owner.process(null, this)
  }
}
