/*
 * Returns PowerManager.isDeviceIdleMode as a one-step suspend lambda. invoke builds a fresh copy
 * bound to the given completion through create and runs it at once, and it never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.PowerManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

public class DeviceIdleCheck(
    private val powerManager: PowerManager,
    kotlinCont: Continuation<Any?>?) : SuspendLambda(1, kotlinCont), Function1<Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(completion: Continuation<*>): Continuation<Unit> =
        DeviceIdleCheck(powerManager, completion as Continuation<Any?>)

    public override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as DeviceIdleCheck).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is rethrown here instead of reading the power state.
        result.getOrThrow()
        return powerManager.isDeviceIdleMode
    }
}
