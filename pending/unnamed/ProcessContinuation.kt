/*
 * Keeps the suspended state of ExposureRepository.logExposures between resumptions: a label, the
 * result and five spill slots. On resume it stores the whole Result, sets the sign bit of label
 * and calls logExposures again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
  val `this$0`: ExposureRepository,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  var p0: Any? = null

  var p1: Any? = null

  var p2: Any? = null

  var p3: Any? = null

  var p4: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return `this$0`.logExposures(null, null, null, null, this)
  }
}
