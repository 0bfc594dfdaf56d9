/*
 * Rebuilds LoginFragmentOldArgs from a navigation Bundle. deepLinkUri is optional and null when
 * absent, while email and logInMethods must be present as keys, or IllegalArgumentException is
 * thrown. Email must also be non-null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.auth.models.LogInMethod

// LoginFragmentOldArgs.fromBundle calls fromBundleArgs. Its argument check is BundleChecks.containsArgument, the check
// the other generated args readers use.

fun fromBundleArgs(bundle: Bundle): LoginFragmentOldArgs {
    val deepLinkUri: String? =
        if (BundleChecks.containsArgument(bundle, "bundle", LoginFragmentOldArgs::class.java, "deepLinkUri")) {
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
    // A present key holding null leaves logInMethods null rather than failing, unlike email.
    var logInMethods: Array<LogInMethod>? = null
    val array = bundle.getParcelableArray("logInMethods")
    if (array != null) {
        val arrayList = ArrayList<LogInMethod>(array.size)
        for (parcelable in array) {
            // A Parcelable that is not a LogInMethod fails here with ClassCastException. The typed
            // list then becomes the array the args hold.
            arrayList.add(parcelable as LogInMethod)
        }
        logInMethods = arrayList.toTypedArray<LogInMethod>()
    }
    return LoginFragmentOldArgs(email, logInMethods, deepLinkUri)
}
