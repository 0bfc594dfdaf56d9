/*
 * Holds the suspended state of executeLoadingAction2 in ChatFeedViewModel. On resume it stores the
 * result, marks the label and calls the function again with this continuation, so the function can
 * continue where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation4(@JvmField val owner: ChatFeedViewModel, continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {
  @JvmField var state: ConversationState? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // keep the raw result value, as the resumed function expects it unboxed
    this.result = result.value
    // Setting the sign bit tells the re-entered function that it is being resumed, not called
    // afresh.
    this.label = label or Int.MIN_VALUE
    return owner.executeLoadingAction2(null, this)
  }
}
