/*
 * Suspend lambda that, once invoked, reads the maximum digital zoom ratio from the captured value,
 * which must be a CameraCharacteristics, and returns it without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class MaxDigitalZoomLambda(
    @JvmField val value: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return MaxDigitalZoomLambda(value, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as MaxDigitalZoomLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        StaticHelpers.ensureSuccess(result.value, value)
        val zoom = (value as CameraCharacteristics).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
        // When the characteristics report no value for the key, get returns null and the lambda
        // yields 0.0f, so callers always receive a Float.
        return zoom ?: 0.0f
    }
}
