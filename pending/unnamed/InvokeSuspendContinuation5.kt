/*
 * Stores the resume state for a suspended emit call on ResponseMapper4 and, when resumed,
 * re-enters emit with itself as the continuation so emit can carry on from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeSuspendContinuation5(
  WorkflowHelpers: ResponseMapper4,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  /**
   * Set by invokeSuspend just before emit is re-entered.
   */
  var result: Any? = null
  var label: Int = 0
  val WorkflowHelpers: ResponseMapper4

  init {
    this.WorkflowHelpers = WorkflowHelpers
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit tells the suspend function that it is being resumed
    this.label = this.label or Int.MIN_VALUE
    return this.WorkflowHelpers.emit(null, this)
  }
}
