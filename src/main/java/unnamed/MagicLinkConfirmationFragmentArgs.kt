/*
 * Reads the confirmation screen's arguments from a navigation Bundle: "link" must be present and
 * non-null. A missing key fails the require and a null value hits the elvis throw, both with
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The magic-link confirmation screen's argument: the sign-in link that was opened ("link", required). */
data class MagicLinkConfirmationFragmentArgs(val link: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagicLinkConfirmationFragmentArgs {
            // Set before any read, so values are unparcelled with this class's loader.
            bundle.classLoader = MagicLinkConfirmationFragmentArgs::class.java.classLoader
            require(bundle.containsKey("link")) { "Required argument \"link\" is missing and does not have an android:defaultValue" }
            val link = bundle.getString("link")
                ?: throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
            return MagicLinkConfirmationFragmentArgs(link)
        }
    }
}
