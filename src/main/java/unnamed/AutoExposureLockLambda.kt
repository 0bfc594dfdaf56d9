/*
 * A one-argument suspend lambda that reports whether the captured camera characteristics list
 * auto-exposure lock as available, and answers false when that key has no value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// SuspendLambda is internal to the standard library, hence the suppressions above.
class AutoExposureLockLambda(
    val characteristics: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AutoExposureLockLambda(characteristics, completion as Continuation<Any?>)
    }

    override fun invoke(completion: Any?): Any? {
        // Each call builds a fresh copy through create and runs it at once with a success result.
        return (create(completion as Continuation<*>) as AutoExposureLockLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // characteristics must be a CameraCharacteristics, or the cast throws.
        return (characteristics as CameraCharacteristics).get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE) ?: false
    }
}
