@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SingleArgContinuation(
  @JvmField val owner: ResponseMapper,
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Marks the call as resumed so the owner's state machine reuses this continuation.
    label = label or Int.MIN_VALUE
    // The null only stands in; emit resumes from the label and result held in this continuation.
    return owner.emit(null, this)
  }
}
