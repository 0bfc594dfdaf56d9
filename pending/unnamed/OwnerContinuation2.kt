@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

class OwnerContinuation2(val owner: HttpStatementExecutor, impl: ContinuationImpl) : ContinuationImpl(impl) {
  var scope: CoroutineScope? = null
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the sign bit of label, so executeFollowingRedirects treats the call as a resume and not
    // a fresh start.
    this.label = label or 0x80000000.toInt()
    return owner.executeFollowingRedirects(this)
  }
}
