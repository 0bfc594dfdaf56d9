/*
 * Holds the login screen's navigation arguments, read from a Bundle through fromBundleArgs.
 */
package unnamed

import android.os.Bundle
import com.velvizo.android.auth.models.LogInMethod

public data class LoginFragmentOldArgs(
    public val email: String,
    public val logInMethods: Array<LogInMethod>?,
    public val deepLinkUri: String?,
) : NavigationArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginFragmentOldArgs) return false

        if (email != other.email) return false
        // Arrays are compared by reference here, so two distinct arrays holding the same methods
        // make the arguments unequal; hashCode and toString use the contents instead.
        if (logInMethods != other.logInMethods) return false
        if (deepLinkUri != other.deepLinkUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        // A null array adds 0, as does a null deepLinkUri.
        result = 31 * result + (logInMethods?.contentHashCode() ?: 0)
        result = 31 * result + (deepLinkUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LoginFragmentOldArgs(email=$email, logInMethods=${logInMethods.contentToString()}, deepLinkUri=$deepLinkUri)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginFragmentOldArgs = fromBundleArgs(bundle)
    }
}
