/*
 * Resumes a suspended awaitPointerEventWithTimeout call: invokeSuspend stores the result, sets the
 * sign bit of label to mark the resumption, and calls that function again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RefContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {


  var objectRef: Ref.ObjectRef<Any?>? = null



  var result: Any? = null



  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
    return awaitPointerEventWithTimeout(null, null, this)
  }
}
