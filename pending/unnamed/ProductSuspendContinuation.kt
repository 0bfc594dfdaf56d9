/*
 * Coroutine continuation that, when resumed, stores the given Result in result, sets the sign bit
 * of label, and calls owner.execute again with null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ProductSuspendContinuation(
  public val owner: ContinuationOwner,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return owner.execute(null, this)
  }
}
