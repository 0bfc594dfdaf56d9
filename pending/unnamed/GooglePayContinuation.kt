/*
 * Holds the suspended state of GooglePayHelper.processRequest: the helper and request kept across
 * suspension, the resumed result and a state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.braintreepayments.api.googlepay.GooglePayRequest
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GooglePayContinuation(
   @JvmField val owner: GooglePayHelper,
   completion: ContinuationImpl
) : ContinuationImpl(completion) {

   @JvmField
   var spilledHelper: GooglePayHelper? = null

   @JvmField
   var request: GooglePayRequest? = null

   @JvmField
   var result: Any? = null

   @JvmField
   var label: Int = 0

   // Stores the resumed result and re-enters the suspending call.
   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Setting the sign bit flags this call as a resume, so the null request is not read as a
      // fresh argument.
      label = label or Int.MIN_VALUE
      return GooglePayHelper.processRequest(owner, null, this)
   }

}
