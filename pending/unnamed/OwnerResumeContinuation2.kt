/*
 * Resuming stores the outcome in result, sets label's sign bit and calls owner.fetchResponse again
 * with two null arguments and this object, whose arg0, arg1 and label fields travel with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerResumeContinuation2(@JvmField val owner: ExposureRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {

  public var arg0: Any? = null
  public var arg1: Any? = null
  public var result: Any? = null
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Integer.MIN_VALUE
    return owner.fetchResponse(null, null, this)
  }
}
