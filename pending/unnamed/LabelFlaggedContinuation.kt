// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for ProductRepository.load: each resume stores the result and calls load again with
 * this object.
 */
class LabelFlaggedContinuation(
    private val owner: ProductRepository,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

  var label: Int = 0

  var result: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the sign bit and keeps the low 31 bits, so label 2 becomes -2147483646.
    this.label = this.label or Int.MIN_VALUE
    return owner.load(this)
  }
}
