/*
 * Resuming stores the outcome in result, sets label's sign bit and calls owner.resume with this
 * same object, whose pending and label fields travel with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BackButtonResumeContinuation(@JvmField val owner: BackButtonProperty, completion: ContinuationImpl?) : ContinuationImpl(completion) {

  public var pending: ContinuationState? = null
  public var result: Any? = null
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Integer.MIN_VALUE
    return owner.resume(this)
  }
}
