/*
 * Navigation arguments that write a date-of-birth string to a Bundle under the key "dob" and read
 * it back.
 */
package unnamed

import android.os.Bundle

import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class OldUpdateDobFragmentArgs(
    val dob: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("dob", dob) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldUpdateDobFragmentArgs {
            bundle.setClassLoader(OldUpdateDobFragmentArgs::class.java.classLoader)
            return OldUpdateDobFragmentArgs(
                if (bundle.containsKey("dob")) {
                    bundle.getString("dob")
                        ?: throw IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
