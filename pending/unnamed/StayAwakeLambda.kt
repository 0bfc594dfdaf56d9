/*
 * Suspend lambda with no suspension point that reads the stay_on_while_plugged_in boolean from the
 * settings that Settings.getSettings returns; create copies the captured settings into a new
 * instance for each invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StayAwakeLambda(
    @JvmField val settings: Settings,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return StayAwakeLambda(settings, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as StayAwakeLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is rethrown before any read.
        result.throwOnFailure()
        return Settings.getSettings(settings).getBoolean("stay_on_while_plugged_in")
    }
}
