/*
 * Runs a one-argument suspend lambda in which create, invoke and invokeSuspend each pass a fixed
 * code to route. Route reduces that code modulo a runtime-keyed value and picks one of four
 * actions: make a copy, restart it, return the receiver's string, or call itself again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

import ua.RuntimeKeys

class ResumeDispatcherLambda(private val receiver: StringTable, completion: Continuation<Any?>?) : SuspendLambda(1, completion),
  Function1<Any?, Any?> {

  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return route(86252, completion) as Continuation<Unit>
  }

  // Selects the operation from the code reduced by a runtime key
  fun route(op: Int, vararg args: Any?): Any? {
    // Any selector outside 2 to 5 makes route return null.
    val selector = op % (RuntimeKeys.seed() xor 0x8ee9e2a7.toInt())
    val receiver = this.receiver
    if (selector != 2) {
      if (selector != 3) {
        if (selector != 4) {
          if (selector != 5) {
            return null
          }
          (args[0] as Result<*>).getOrThrow()
          return receiver.dispatch(2303) as String
        }
        // Makes a fresh copy bound to the given continuation and starts it with a Unit result.
        return (create(args[0] as Continuation<*>) as ResumeDispatcherLambda).invokeSuspend(Result.success(Unit))
      }
      return route(12654, args[0] as Continuation<*>)
    }
    // Each copy shares the same receiver and differs only in its continuation.
    return ResumeDispatcherLambda(receiver, args[0] as Continuation<Any?>)
  }

  override fun invoke(p1: Any?): Any? {
    return route(19553, p1)
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    return route(101205, result)
  }

}
