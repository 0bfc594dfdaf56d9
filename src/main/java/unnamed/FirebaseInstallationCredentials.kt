/*
 * Holds an installation id and an auth token, either of which may be null.
 */
package unnamed

internal data class FirebaseInstallationCredentials(
    val fid: String?,
    val authToken: String?,
)
