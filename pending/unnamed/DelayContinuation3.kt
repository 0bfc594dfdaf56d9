/*
 * Holds the suspended state of a TimeoutTasks.runWithTimeout call: the fields keep its task,
 * holder, time, result and label across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DelayContinuation3(completion: Continuation<Any?>) : ContinuationImpl(completion) {
  @JvmField var task: FailableTask? = null
  @JvmField var holder: StateFlowHolder? = null
  @JvmField var timeMillis: Long = 0L
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as a resumption of the suspended function.
    label = label or Int.MIN_VALUE
    // Stores the result and re-enters runWithTimeout with this continuation so it can resume from
    // the saved label.
    return TimeoutTasks.runWithTimeout(null, 0L, this)
  }
}
