package unnamed

/**
 * Installations auth token together with its expiration time.
 *
 * @property token the Installations auth token
 * @property expirationMillis expiration time of the token in milliseconds
 */
data class InstallationsTokenResult(val token: String, val expirationMillis: Long)
