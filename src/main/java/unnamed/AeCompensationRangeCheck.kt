/*
 * Reports whether the camera reports an AE compensation range with both bounds nonzero.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics

class AeCompensationRangeCheck(private val camera: Any?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // The camera must be CameraCharacteristics, or the cast throws; a missing range gives
        // false.
        val range = (camera as CameraCharacteristics).get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE) ?: return false
        // For example, a range of [-12, 12] passes, and [0, 12] fails.
        return (range.upper as Int?) != 0 && (range.lower as Int?) != 0
    }
}
