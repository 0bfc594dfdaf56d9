// Library copy of Compose animation-core SeekableTransitionState.animate's continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CallbackContinuation3(
  @JvmField val owner: TransitionState,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Marks the call as resumed so the owner's state machine reuses this continuation.
    label = label or Int.MIN_VALUE
    // The nulls only stand in; animate resumes from the label and result held here.
    return owner.animate(null, null, this)
  }
}
