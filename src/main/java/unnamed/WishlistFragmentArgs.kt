/*
 * Navigation arguments that carry one required, non-null string, the deleted wishlist's name.
 * fromBundle reads it from a Bundle, and equals and hashCode both depend on that string alone.
 */
package unnamed

import android.os.Bundle

class WishlistFragmentArgs(
    val deletedWishlistName: String
) : NavigationArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WishlistFragmentArgs) {
            return false
        }
        if (deletedWishlistName != other.deletedWishlistName) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return deletedWishlistName.hashCode()
    }

    override fun toString(): String {
        return PayloadUtils.appendCharAndGet(StringBuilder("WishlistFragmentArgs(deletedWishlistName="), deletedWishlistName, ')')
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishlistFragmentArgs {
            // A missing key throws here, since the argument has no default.
            if (!BundleChecks.bundleContainsKey(bundle, "bundle", WishlistFragmentArgs::class.java, "deletedWishlistName")) {
                throw IllegalArgumentException("Required argument \"deletedWishlistName\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null also throws, so deletedWishlistName is never
            // null.
            val deletedWishlistName = bundle.getString("deletedWishlistName")
                ?: throw IllegalArgumentException("Argument \"deletedWishlistName\" is marked as non-null but was passed a null value.")

            return WishlistFragmentArgs(deletedWishlistName)
        }
    }
}
