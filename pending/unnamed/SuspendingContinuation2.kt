/*
 * Continuation state for a suspending ResponseFieldMapper4.emit call. Resuming stores the result,
 * sets label's sign bit and calls owner.emit again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CoroutinesExtensionGeneratedResponseFieldMapper(
    public val owner: ResponseFieldMapper4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(`$result`: Any?): Any? {
    this.result = `$result`
    this.label = this.label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
