package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Carries the required wishlistId navigation argument and converts it to and from a Bundle under
 * the key wishlistId.
 */
public data class WishlistDetailsFragmentArgs(
    public val wishlistId: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("wishlistId", this.wishlistId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WishlistDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(WishlistDetailsFragmentArgs::class.java.classLoader)
            val __wishlistId : String?
            if (bundle.containsKey("wishlistId")) {
                __wishlistId = bundle.getString("wishlistId")
                if (__wishlistId == null) {
                    throw IllegalArgumentException("Argument \"wishlistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wishlistId\" is missing and does not have an android:defaultValue")
            }
            return WishlistDetailsFragmentArgs(__wishlistId)
        }
    }
}
