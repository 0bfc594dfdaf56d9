/*
 * Immutable state holding a single email string, compared by value.
 */
package unnamed

data class ResetPasswordState(
    val email: String
)
