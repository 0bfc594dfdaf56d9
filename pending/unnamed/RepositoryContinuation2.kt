/*
 * Resume hook for Paginator.load: it records the resumed value in result, sets the sign bit of
 * label, and calls load again with this object as its state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryContinuation2(
  private val owner: Paginator,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var label = 0
  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    return Paginator.load(owner, this)
  }
}
