package unnamed

import android.os.Bundle

data class ForgotPasswordFragmentArgs(val email: String) : NavigationArguments {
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
