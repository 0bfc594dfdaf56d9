/*
 * Holds the navigation arguments for the landing screen and rebuilds them from a Bundle. Any key
 * missing from the Bundle gets the same default as the constructor.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class LandingFragmentArgs(
    val deepLinkUri: String? = null,
    val showLoginExpired: Boolean = false,
    val fromMagicLinkLogIn: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LandingFragmentArgs {
            // The class loader is set on the Bundle before any value is read.
            bundle.setClassLoader(LandingFragmentArgs::class.java.classLoader)
            return LandingFragmentArgs(
                if (bundle.containsKey("deepLinkUri")) bundle.getString("deepLinkUri") else null,
                if (bundle.containsKey("showLoginExpired")) bundle.getBoolean("showLoginExpired") else false,
                if (bundle.containsKey("fromMagicLinkLogIn")) bundle.getBoolean("fromMagicLinkLogIn") else false
            )
        }
    }
}
