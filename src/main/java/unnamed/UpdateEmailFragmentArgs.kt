/*
 * Navigation arguments holding a single email string. toBundle writes it to a Bundle under the key
 * email, and fromBundle reads it back. equals, hashCode and toString all depend on email alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class UpdateEmailFragmentArgs(val email: String) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateEmailFragmentArgs) {
            return false
        }

        return this.email == other.email
    }

    override fun hashCode(): Int = this.email.hashCode()

    override fun toString(): String =
        PayloadUtils.appendCharAndGet(
            StringBuilder("UpdateEmailFragmentArgs(email="),
            this.email,
            ')'
        )

    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateEmailFragmentArgs {
            val str: String
            // If the key check fails, email falls back to an empty string rather than throwing.
            if (MiscUtils5.bundleContainsKey(
                    bundle,
                    "bundle",
                    UpdateEmailFragmentArgs::class.java,
                    "email"
                )
            ) {
                // A present key with a null value is rejected, because email is non-null.
                str = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                str = ""
            }
            return UpdateEmailFragmentArgs(str)
        }
    }
}
