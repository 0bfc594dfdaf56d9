// Library copy of androidx.paging SingleRunner.Holder.onFinish's continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [runSuspend][SingleRunnerGuard.runSuspend].
 */
class InvokeSuspendContinuation3(
  private val owner: SingleRunnerGuard,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var label: Int = 0
  var sourceHolder: b9a? = null
  var continuationSource: gdc? = null
  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the result so runSuspend can read it when it resumes.
    this.result = result
    // The sign bit marks a resumed call. The stored label stays in the lower bits.
    this.label = label or Int.MIN_VALUE
    return owner.runSuspend(null, this)
  }
}
