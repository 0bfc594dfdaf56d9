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
