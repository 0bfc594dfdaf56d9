/*
 * Failure result wrapping a FacebookException. Equality and hash depend only on cause, through the
 * exception's own equals and hashCode.
 */
package unnamed

import com.facebook.FacebookException

internal class Failure6(val cause: FacebookException) : FacebookResult() {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Failure6) return false

        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        return cause.hashCode()
    }

    override fun toString(): kotlin.String {
        return "Failure(cause=$cause)"
    }
}
