/*
 * One-argument suspend lambda that tells whether the camera held in value has a flash. It reads
 * FLASH_INFO_AVAILABLE from the CameraCharacteristics and yields false when that key has no value.
 * invoke builds a fresh instance via create and runs it at once with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class FlashAvailabilityCheck(
    val value: Any?,
    continuation: Continuation<Any?>?) : SuspendLambda(1, continuation),
    Function1<Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        StaticHelpers.ensureSuccess(result, value)
        // A value that is not CameraCharacteristics fails this cast with ClassCastException.
        val cameraCharacteristics = value as CameraCharacteristics
        return (cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false)
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Passes the captured value to a new instance bound to the given completion.
        val result = FlashAvailabilityCheck(value, completion as Continuation<Any?>)
        return result as Continuation<Unit>
    }

    override fun invoke(any: Any?): Any? {
        return (create(any as Continuation<*>) as FlashAvailabilityCheck).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }

}
