/*
 * Rebuilds the e-mail screen's arguments from a Bundle. A missing "email" key fails the require
 * and a null value hits the elvis throw, both with IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The magic-link e-mail screen's argument: the address the link was sent to ("email", required). */
data class MagicLinkSentFragmentArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagicLinkSentFragmentArgs {
            bundle.classLoader = MagicLinkSentFragmentArgs::class.java.classLoader
            require(bundle.containsKey("email")) { "Required argument \"email\" is missing and does not have an android:defaultValue" }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            // The address is passed on as stored, without trimming.
            return MagicLinkSentFragmentArgs(email)
        }
    }
}
