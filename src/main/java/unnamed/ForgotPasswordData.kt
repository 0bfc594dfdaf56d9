/*
 * Response data of a forgot-password mutation, wrapping one non-null state. Equality and hashCode
 * use only that field, and toString labels it Data.
 */
package unnamed

import com.apollographql.apollo.api.Mutation

data class ForgotPasswordData(val forgotPassword: ForgotPasswordState) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForgotPasswordData) return false

        if (forgotPassword != other.forgotPassword) return false

        return true
    }

    override fun hashCode(): Int {
        return forgotPassword.hashCode()
    }

    override fun toString(): String {
        return "Data(forgotPassword=$forgotPassword)"
    }
}
