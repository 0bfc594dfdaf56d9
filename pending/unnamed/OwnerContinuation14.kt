/*
 * Holds the suspended state of UpdateStateHolder.update. On resume it saves the result, sets the
 * sign bit of label and calls update again with only owner and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation14(
  public val owner: UpdateStateHolder,
  continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  public override fun invokeSuspend(`result`: Any?): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return UpdateStateHolder.update(owner, null, null, null, null, this)
  }
}
