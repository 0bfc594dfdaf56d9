package unnamed

import android.os.Bundle
import com.velvizo.android.auth.models.LogInMethod

/**
 * Reads navigation fragment arguments out of a Bundle, as the generated fromBundle does.
 */
object FragmentArgsReader {
    @JvmStatic
    fun readLoginFragmentArgs(bundle: Bundle): LoginFragmentArgs {
        // deepLinkUri is optional and defaults to null.
        val deepLinkUri: String? =
            if (BundleChecks.containsArgument(bundle, "bundle", LoginFragmentArgs::class.java, "deepLinkUri")) {
                bundle.getString("deepLinkUri")
            } else {
                null
            }
        if (!bundle.containsKey("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val email = bundle.getString("email")
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("logInMethods")) {
            throw IllegalArgumentException("Required argument \"logInMethods\" is missing and does not have an android:defaultValue")
        }
        val logInMethods = bundle.getParcelableArray("logInMethods")?.map { it as LogInMethod }?.toTypedArray()
        return LoginFragmentArgs(email, logInMethods, deepLinkUri)
    }
}
