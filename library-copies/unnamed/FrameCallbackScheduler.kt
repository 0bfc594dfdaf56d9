// Library copy of a Compose runtime fun-interface adapter for scheduleFrameEndCallback (FunctionAdapter equality over the bound reference); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.FunctionAdapter

/** Adapter for [SessionBase.scheduleFrameEndCallback] */
public class FrameCallbackScheduler(private val instance: SessionBase) : FrameEndScheduler, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = instance::scheduleFrameEndCallback

  /**
   * Bound references to the same function on the same SessionBase are equal, so two wrappers of
   * one instance compare equal.
   */
  override fun equals(other: Any?) =
    other is FrameEndScheduler && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode() = functionDelegate.hashCode()
}
