// Library copy of kotlinx-coroutines flow take's emitAbort continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitAndAbortContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  var savedState: Any? = null
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit marks a resumption; emitAndAbort is re-entered with null arguments and this
    // frame.
    label = label or Int.MIN_VALUE
    return emitAndAbort(null as Any?,
        null as Any?,
        null as Any?, this as Continuation<Any?>)
  }
}
