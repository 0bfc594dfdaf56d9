// Library copy of androidx.paging SingleRunner.Holder.tryEnqueue's continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation(@JvmField val owner: SingleRunnerGuard, completion:
    ContinuationImpl?) : ContinuationImpl(completion) {
  // Locals kept across suspension points
  @JvmField
  var index: Int = 0
  @JvmField
  var job: Job? = null
  @JvmField
  var lock: SuspendableLock? = null
  /**
   * The value associated with the last suspension point.
   */
  @JvmField
  var result: Any? = null
  /**
   * The point at which execution should resume after a suspension.
   */
  @JvmField
  var label: Int = 0
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit tells tryAcquire this is a resumption; index, job and lock keep its locals
    // between suspensions.
    label = label or Integer.MIN_VALUE
    return owner.tryAcquire(0, null, this)
  }
}
