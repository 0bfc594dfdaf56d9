@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation8(@JvmField val owner: CacheStoreAccess, completion:
    ContinuationImpl?) : ContinuationImpl(completion) {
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
    // The sign bit marks a resumption, so resolveSuspending continues from label instead of
    // starting over.
    label = label or Integer.MIN_VALUE
    return owner.resolveSuspending(null, this)
  }
}
