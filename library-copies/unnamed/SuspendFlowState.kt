// Library copy of kotlinx.coroutines' SelectImplementation.ClauseData (clause object, registration/result functions, block, and dispose of the registered handle or segment slot); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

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
