/*
 * Navigation arguments for the landing screen: an optional deep-link URI and two flags, read from
 * a Bundle by fromBundle and compared by value. Missing keys fall back to null for the URI and
 * false for each flag, so an empty Bundle gives (null, false, false).
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import unnamed.BundleChecks as ArgumentUtils

data class LandingFragmentArgs2(
    val deepLinkUri: String?,
    val showLoginExpired: Boolean,
    val fromMagicLinkLogIn: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LandingFragmentArgs2 {
            var deepLinkUri: String? = null
            // The URI is read only when BundleChecks.bundleContainsKey accepts the key; otherwise
            // it stays null.
            if (ArgumentUtils.bundleContainsKey(bundle, "bundle", LandingFragmentArgs2::class.java, "deepLinkUri")) {
                deepLinkUri = bundle.getString("deepLinkUri")
            }
            // containsKey guards the read, so an absent flag is reported as false rather than
            // relying on getBoolean's own default.
            val showLoginExpired = if (bundle.containsKey("showLoginExpired")) {
                bundle.getBoolean("showLoginExpired")
            } else {
                false
            }
            val fromMagicLinkLogIn = if (bundle.containsKey("fromMagicLinkLogIn")) {
                bundle.getBoolean("fromMagicLinkLogIn")
            } else {
                false
            }
            return LandingFragmentArgs2(deepLinkUri, showLoginExpired, fromMagicLinkLogIn)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LandingFragmentArgs2) {
            return false
        }
        if (this.deepLinkUri != other.deepLinkUri) {
            return false
        }
        if (this.showLoginExpired != other.showLoginExpired) {
            return false
        }
        return this.fromMagicLinkLogIn == other.fromMagicLinkLogIn
    }

    override fun hashCode(): Int {
        // Starts from the URI hash, 0 when null, then folds in both flags; every step depends only
        // on the three fields, so equal argument sets hash alike.
        var result = deepLinkUri?.hashCode() ?: 0
        result = MiscUtils3.hashBooleanWithSeed(result * 31, 31, showLoginExpired)
        result = result + fromMagicLinkLogIn.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("LandingFragmentOldArgs(deepLinkUri=")
        sb.append(deepLinkUri)
        sb.append(", showLoginExpired=")
        sb.append(showLoginExpired)
        sb.append(", fromMagicLinkLogIn=")
        return MiscUtils2.appendBoolChar(sb, fromMagicLinkLogIn, ')')
    }
}
