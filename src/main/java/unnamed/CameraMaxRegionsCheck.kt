package unnamed

import android.hardware.camera2.CameraCharacteristics

class CameraMaxRegionsCheck(private val value: CameraCharacteristics) : suspend () -> Boolean {
    /**
     * Checks whether the camera device supports auto focus area selection.
     * Devices that report no value are treated as supported.
     */
    override suspend fun invoke(): Boolean {
        // Only an explicit 0 returns false. A null or any positive count returns true.
        return when (value.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)) {
            0 -> false
            else -> true
        }
    }
}
