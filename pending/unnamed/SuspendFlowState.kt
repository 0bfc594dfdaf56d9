@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import coil3.request.Disposable

class SuspendFlowState<T> (
  val absorber: Absorber,
  val key: Any?,
  val transform: Function3<Any?, Any?, Any?, T>?,
  val recover: Function3<Any?, Throwable?, Any?, Unit>?,
  context: QueryWrapper,
  val body: SuspendLambda,
  val completionHandler: Function3<Any?, List<Any?>?, Any?, Unit>?,
) {
  @JvmField
  val context: Any? = context

  var pendingState: Any? = null
  /** Index handed to a pending [IndexedResource] on release. */
  var stepIndex: Int = -1

  /**
   * 释放资源
   */
  fun release() {
    // IndexedResource is tested before Disposable, so an object of both types is released, not
    // disposed; null and other types are left alone.
    when (val p = pendingState) {
      null -> {}
      is IndexedResource -> {
        p.release(stepIndex, absorber.context)
      }
      is Disposable -> {
        p.dispose()
      }
    }
  }
}
