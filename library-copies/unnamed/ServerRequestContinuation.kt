// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then runs the request with the challenge; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

/**
 * Requests the server data for the given url and challenge.
 *
 * @throws InvalidParameterException if `serverUrl` is null or empty
 */
@Throws(InvalidParameterException::class)
suspend fun serverRequest(
    repository: BiometricAuthGateway,
    serverUrl: String?,
    challenge: String?
): ServerDataPacket? {
    // Only the url is checked; a null challenge goes to the repository unchanged.
    if (serverUrl.isNullOrEmpty()) {
        throw InvalidParameterException("ServerURL parameter is null or empty")
    }

    return repository.runSuspendAction(
        url = serverUrl,
        challenge = challenge,
    )
}
