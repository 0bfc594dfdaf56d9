/*
 * Keeps the suspended state of PreChatManager.prepareFormFields: the fields and options lists, the
 * resumed result and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListContinuation2(
   @JvmField val owner: PreChatManager,
   completion: ContinuationImpl
) : ContinuationImpl(completion) {

   @JvmField
   var fields: List<*>? = null

   @JvmField
   var options: List<*>? = null

   @JvmField
   var result: Any? = null

   @JvmField
   var label: Int = 0

   // Stores the resumed result and re-enters the suspending call.
   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // The sign bit flags this call as a resume, so the null arguments are not taken as new
      // input.
      label = label or Int.MIN_VALUE
      return owner.prepareFormFields(null, null, this)
   }

}
