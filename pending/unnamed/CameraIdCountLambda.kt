/*
 * Counts the camera IDs that the system CameraManager reports for the host's app context,
 * returning 0 when the service or its ID list is null.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager

class CameraIdCountLambda(
    private val host: BootInfoCollector,
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        val context = host.appContext
        val systemService = context.getSystemService(CameraManager::class.java)
        return systemService?.cameraIdList?.size ?: 0
    }
}
