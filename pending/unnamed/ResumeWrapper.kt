/*
 * Carries the suspended state of ResumeOwner.execute: a saved owner, the resumed result and a
 * state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeWrapper(
   @JvmField val owner: ResumeOwner,
   completion: ContinuationImpl
) : ContinuationImpl(completion) {

   @JvmField
   var spilledOwner: ResumeOwner? = null

   @JvmField
   var result: Any? = null

   @JvmField
   var label: Int = 0

   // Stores the resumed result and re-enters the suspending call.
   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit flags this call as a resume of this continuation rather than a fresh start.
      label = label or Int.MIN_VALUE
      return owner.execute(this)
   }

}
