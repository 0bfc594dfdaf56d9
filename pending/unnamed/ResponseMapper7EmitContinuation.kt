/*
 * Holds the suspended state of ResponseMapper7.emit, a step label and the stored result. When
 * resumed it sets the label's sign bit and re-enters emit with null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseMapper7EmitContinuation(
  public val owner: ResponseMapper7,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion){
  public var label: Int = 0

  public var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.emit(null, this)
  }
}
