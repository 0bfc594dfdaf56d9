// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of StateAwaiter.await.
class SuspendStateHolder(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField
  var ref: Ref.ObjectRef<Any?>? = null

  @JvmField
  var source: vta? = null

  @JvmField
  var result: Any? = null

  /**
   * Step number of await's suspension.
   */
  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the top bit of label while keeping the step number in the lower bits, then passes the
    // stored result and label back into await.
    label = label or Int.MIN_VALUE
    return StateAwaiter.await(null, this)
  }
}
