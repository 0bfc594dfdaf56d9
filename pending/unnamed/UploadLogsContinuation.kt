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
