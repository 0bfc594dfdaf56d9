/*
 * Wraps a one-argument suspend lambda that reports PowerManager.isPowerSaveMode; invoke, create
 * and invokeSuspend each forward to dispatch with a fixed selector, and the runtime key decides
 * which branch runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.PowerManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import runtime.FeatureFlags

class PowerSaveModeLambda(
    private val powerManager: PowerManager,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun invoke(p1: Any?) = dispatch(66703, p1)


    override fun create(completion: Continuation<*>) = dispatch(64402, completion) as Continuation<Unit>


    override fun invokeSuspend(result: Result<Any?>) = this.dispatch(66705, result)

    // The selector is reduced by a key that is only known at runtime before a member is picked
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // Builds a fresh instance that shares the same PowerManager but is bound to the given
            // continuation.
            2 -> PowerSaveModeLambda(powerManager, args[0] as Continuation<Any?>)
            3 -> dispatch(81654, args[0] as Continuation<*>)
            // Creates a copy and runs its body with Unit, which is the usual invoke path of a
            // suspend lambda.
            4 -> (create(args[0] as Continuation<*>) as PowerSaveModeLambda).invokeSuspend(Result.success(Unit))
            // Body branch: a failed resume result is rethrown by getOrThrow before the power state
            // is read.
            5 -> {
                (args[0] as? Result<*>)?.getOrThrow()
                val powerSaveMode: Boolean? =
                    if (34501 % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt()) == 1) powerManager.isPowerSaveMode else null
                powerSaveMode!!
            }
            else -> null
        }
    }

}
