/*
 * Returns true only when the CameraCharacteristics given as value list mode 1 among
 * CONTROL_AF_AVAILABLE_MODES. A null mode array gives false.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics

class AutoFocusSupportCheck(private val value: Any) {
    fun check(): Boolean {
        // Any value that is not CameraCharacteristics throws ClassCastException here.
        val modes = (value as CameraCharacteristics).get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        var supported = false
        if (modes != null) {
            for (mode in modes) {
                // 1 is CONTROL_AF_MODE_AUTO
                if (mode == 1) {
                    supported = true
                    break
                }
            }
        }
        return supported
    }
}
