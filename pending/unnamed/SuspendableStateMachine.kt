/*
 * Resumes the suspending runWithSession: L$0 and L$1 keep a Session and a DispatcherType, and
 * invokeSuspend stores the result, sets label's sign bit, then calls runWithSession again with
 * null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendableStateMachine(completion: Continuation<Any?>?) : ContinuationImpl(
    completion
) {
  @JvmField public var `L$0`: Session? = null

  @JvmField public var `L$1`: DispatcherType? = null

  @JvmField public var result: Any? = null

  @JvmField public var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return runWithSession(
        null, null,
        this)
  }
}
