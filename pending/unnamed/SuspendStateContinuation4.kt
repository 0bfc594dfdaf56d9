/*
 * Stores the result and resume label of a suspended runExclusive call on ViewCoroutineScope, and
 * re-enters that method with itself on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateContinuation4(
  private val owner: ViewCoroutineScope,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.runExclusive(null, this);
  }
}
