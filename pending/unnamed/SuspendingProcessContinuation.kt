/*
 * Resumes SuspendingProcess.process: it stores the incoming result, sets the sign bit of state and
 * calls process with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [SuspendingProcess.process].
 */
class SuspendingProcessContinuation(
   @JvmField val owner: SuspendingProcess,
   continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
   @JvmField
   var target: SuspendingProcess? = null

   var result: Result<Any?> = Result.success(null)

   @JvmField
   var state = 0

   @JvmField
   var extra: Any? = null

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // OR with Int.MIN_VALUE sets only the sign bit, so state turns negative while its lower bits
      // stay unchanged.
      state = state or Int.MIN_VALUE
      return owner.process(null, this)
   }
}
