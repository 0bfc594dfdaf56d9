// Library copy of the InMobile device-security SDK's log upload task (version lookup, then upload of the MW_SIG or other logs to the configured log URL), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import kotlinx.coroutines.CoroutineScope

/**
 * Log upload task
 *
 * @property client source of the version lookups and the upload
 * @property currentVersion to upload
 * @property versionType to upload
 */
class LogUploadTask(
    private val client: ApiRepository,
    private val currentVersion: String,
    private val versionType: String
) {
    /**
     * Uploads the logs for [versionType] unless its looked up version already equals
     * [currentVersion], then returns the version looked up afterwards.
     */
    suspend fun upload(
        scope: CoroutineScope,
    ): String? {
        // A missing URL throws before any lookup or upload.
        val uploadUrl: String = client.stateManager.config().dispatch(33364) as String?
            ?: throw InvalidParameterException("No log URL provided during setup.")
        // A failed lookup becomes null, which never equals currentVersion, so an upload follows.
        val correctedVersion: String? = runCatching {
            client.invokeInternal(49463, versionType, scope.coroutineContext) as String?
        }.getOrNull()

        if (correctedVersion != currentVersion) {
            // Only MW_SIG with a successful lookup uses the separate payload request.
            val logData = if (correctedVersion != null && versionType == "MW_SIG") {
                client.payloads.dispatchSuspend<ByteArray>(43703, listOf("MW_SIG"), currentVersion)
            } else {
                client.payloads.dispatchSuspend<ByteArray>(82806, listOf(versionType), currentVersion)
            }
            val response = client.network.uploadFile(uploadUrl, logData)
            client.payloads.sendOpaqueObject(response)

            // The lookup after the upload must succeed; null throws IllegalStateException.
            return client.invokeInternal(
                      49463,
                      versionType,
                      scope.coroutineContext
                  ) as String? ?:
                error("Version lookup for $versionType failed")
        }

        // Reached only when the looked-up version equals currentVersion, with nothing uploaded.
        return correctedVersion
    }
}
