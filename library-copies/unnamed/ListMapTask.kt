// Library copy of the InMobile device-security SDK's gateway step, a suspend lambda (keys, variables, name, headers and event type handed to BiometricAuthGateway.dispatch; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Suspend lambda of arity 2 that calls dispatch once with its captured arguments and returns the
 * result.
 */
internal class ListMapTask(
  private val `this`: BookingSource,
  private val keys: List<@kotlin.jvm.JvmWildcard Any?>,
  private val variables: Map<String, @kotlin.jvm.JvmWildcard Any?>,
  private val name: String,
  private val headers: Map<String, @kotlin.jvm.JvmWildcard Any?>,
  private val options: EventType,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  // 0 before the dispatch call, 1 once it has been started.
  private var label = 0

  /**
   * Each call gets a fresh copy at label 0, so one instance's state is never reused.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ListMapTask(`this`,
        keys, variables, name, headers, options, completion as Continuation<Any?>)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as ListMapTask).invokeSuspend(Unit)
  }

  override fun invokeSuspend(`$result`: Any?): Any? {
    when (label) {
      0 -> {
        `$result`.throwOnFailure()
        // Set before the call, so a later resume goes to the second branch.
        label = 1
        // Dispatch may return the suspension marker. Then the value comes back through resume with
        // this as the continuation.
        return `this`.dispatch(52913, keys, variables, name, headers, options, this)
      }
      1 -> {
        // A failed resume throws here. Otherwise the value is the lambda's result.
        `$result`.throwOnFailure()
        return `$result`
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
