/*
 * Navigation arguments that carry one required privacy consent group name, moved to and from a
 * Bundle under the key privacyConsentGroupName.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PrivacyConsentGroupFragmentArgs(
    val privacyConsentGroupName: String
) : NavArgs {
    /**
     * Uses the same key that fromBundle reads, so a bundle built here passes its checks.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("privacyConsentGroupName", privacyConsentGroupName) }

    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyConsentGroupFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PrivacyConsentGroupFragmentArgs::class.java.classLoader)
            val __privacyConsentGroupName : String?
            if (bundle.containsKey("privacyConsentGroupName")) {
                __privacyConsentGroupName = bundle.getString("privacyConsentGroupName")
                if (__privacyConsentGroupName == null) {
                    throw IllegalArgumentException("Argument \"privacyConsentGroupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyConsentGroupName\" is missing and does not have an android:defaultValue")
            }
            return PrivacyConsentGroupFragmentArgs(__privacyConsentGroupName)
        }
    }

}
