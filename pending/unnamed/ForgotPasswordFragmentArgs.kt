package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(val email: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set before any value is read.
            bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
            return ForgotPasswordFragmentArgs(
                email = if (bundle.containsKey("email")) {
                    bundle.getString("email")
                        ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
