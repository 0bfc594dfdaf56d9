/*
 * Keeps the resume point of a suspended ResumableTask.execute call. On resumption it stores the
 * result, flags label and re-enters execute with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [ResumableTask.execute]. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class StateContinuation3(
  @JvmField public val owner: ResumableTask,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField public var result: Any? = null

  @JvmField public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit marks the call as resumed
    label = label or Int.MIN_VALUE
    return owner.execute(this)
  }
}
