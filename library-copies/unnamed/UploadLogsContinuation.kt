// Library copy of the InMobile device-security SDK's log upload API step (ServerURL and CustomLog checked for null or empty, then uploaded); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class UploadLogsContinuation(
    val serverUrl: String?,
    val customLog: Map<String, Any>?,
    val client: BiometricAuthGateway
) {

    /**
     * Both parameters must be non-empty. A null or empty value throws before any upload request is
     * submitted.
     */
    suspend operator fun invoke(): Any? {
        if (serverUrl.isNullOrEmpty()) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }

        if (customLog.isNullOrEmpty()) {
            throw InvalidParameterException("CustomLog parameter is null or empty")
        }

        client.signingService.submit(LogUploadRequest(serverUrl, 5))
        return client.registrationClient.refresh(
            emptySet(),
            customLog,
        )
    }
}
