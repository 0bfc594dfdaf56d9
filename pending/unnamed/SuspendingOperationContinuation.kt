/*
 * Resumes SuspendingOperation.execute: it keeps the incoming result, sets the top bit of state and
 * calls execute again with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [SuspendingOperation.execute].
 */
class SuspendingOperationContinuation(
   @JvmField val owner: SuspendingOperation,
   continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
   var result: Result<Any?> = Result.success(null)

   @JvmField
   var state = 0

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Only the sign bit changes; the lower bits of state keep their value.
      state = state or Int.MIN_VALUE
      return owner.execute(null, this)
   }
}
