/*
 * Holds the suspended state of SliderState.load: when resumed, it stores the incoming result, sets
 * the resume flag and calls load again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.compose.material3.SliderState

class OwnerContinuation22(@JvmField val outer: SliderState, completion: ContinuationImpl?) :
  ContinuationImpl(completion) {
  @JvmField var result: Any? = null
  @JvmField var state: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks the state machine as being resumed.
    state = state or Int.MIN_VALUE
    return outer.load(null, null, this)
  }
}
