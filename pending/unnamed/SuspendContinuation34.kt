/*
 * Resumes LoginUseCase.checkEmailRegistered. It stores the resume result, sets the label's sign
 * bit and calls that function again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation34(
  val owner: LoginUseCase,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.checkEmailRegistered(null, this)
  }
}
