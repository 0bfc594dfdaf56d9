package unnamed

/**
 * Data class equality and copy cover all four fields, tokens included.
 */
data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean,
)

/** The auth DAOs and adapters name this entity DatabaseAuthToken. */
typealias DatabaseAuthToken = DatabaseAuthorizationToken
