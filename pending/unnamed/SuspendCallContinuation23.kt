@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation23(
  @JvmField val owner: ChatSession,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  /**
   * The null arguments only stand in; process takes its progress from the label and result held
   * here.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Marks the call as resumed so the owner's state machine reuses this continuation.
    label = label or Int.MIN_VALUE
    return owner.process(null, null, this)
  }
}
