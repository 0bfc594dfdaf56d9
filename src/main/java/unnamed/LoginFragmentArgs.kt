/*
 * Navigation arguments for a login screen: an email, optional login methods and an optional
 * deep-link URI, rebuilt from a Bundle through FragmentArgsReader.
 */
package unnamed

import android.os.Bundle
import com.velvizo.android.auth.models.LogInMethod
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

public data class LoginFragmentArgs(
    public val email: String,
    public val logInMethods: Array<LogInMethod>?,
    public val deepLinkUri: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginFragmentArgs = FragmentArgsReader.readLoginFragmentArgs(bundle)
    }
}
