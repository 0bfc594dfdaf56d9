/*
 * Holds an authentication flag together with the last event identifier.
 */
package unnamed

data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String
)
