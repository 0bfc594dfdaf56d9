package unnamed

import android.hardware.camera2.CameraCharacteristics

/** Reports whether the camera can detect at least one face. */
class FaceDetectSupportLambda(private val characteristics: CameraCharacteristics) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val maxFaceCount: Int? = characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT)
        // A missing key counts as zero, so the camera then reports no support.
        return (maxFaceCount ?: 0) != 0
    }
}
