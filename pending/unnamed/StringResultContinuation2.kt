/*
 * Wraps target in a one-argument suspend lambda whose invoke, create and invokeSuspend all forward
 * to dispatch with fixed keys; the case that resumes checks the incoming result and returns
 * target.dispatch(1155) cast to String?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class StringResultContinuation2(val target: Any?, completion: Continuation<Any?>?) : SuspendLambda(1, completion), Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? = dispatch(44853, o)

  fun dispatch(key: Int, vararg args: Any?): Any? {
    // The branch taken is the key's remainder against a divisor computed at runtime, so a key's
    // value alone does not fix its branch; any unmatched remainder yields null.
    return when (key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
      2 -> StringResultContinuation2(target, args[0] as Continuation<Any?>)
      3 -> dispatch(52904, args[0] as Continuation<*>)
      4 -> (this.create(args[0] as Continuation<*>) as StringResultContinuation2).invokeSuspend(Result.success(Unit))
      5 -> {
        StaticHelpers.ensureSuccess(args[0], target)
        (target as AccelerometerModel).dispatch(1155) as String?
      }
      else -> null
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(100055, result.value)

  override fun create(completion: Continuation<*>): Continuation<Unit> = dispatch(67852, completion) as Continuation<Unit>
}
