package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The magic-link expiry screen's argument: the address of the expired link ("email", required). */
data class MagicLinkExpiryFragmentArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MagicLinkExpiryFragmentArgs {
            bundle.classLoader = MagicLinkExpiryFragmentArgs::class.java.classLoader
            require(bundle.containsKey("email")) { "Required argument \"email\" is missing and does not have an android:defaultValue" }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return MagicLinkExpiryFragmentArgs(email)
        }
    }
}

/** The expiry screen's arguments under the name the magic-link confirmation (SwitchLambda3 kind 13) builds them by. */
typealias MagicLinkExpiryArgs = MagicLinkExpiryFragmentArgs
