// Library copy of the compiler's continuation of Ktor's HttpStatement suspend execute (its owner is the pending copy HttpStatementExecutor); nothing in the app names it, out of the build: Kotlin writes its own continuation, and the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation2(val owner: HttpStatementExecutor, impl: ContinuationImpl) : ContinuationImpl(impl) {
  var scope: u85? = null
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
