/*
 * An authentication result that reports a cancellation, tagged with its kind.
 */
package unnamed

data class Cancelled(val type: CancelType): AuthResult()
