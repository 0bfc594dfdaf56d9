/*
 * Navigation arguments for a review list, rebuilt from a Bundle with defaults for absent keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewListFragmentArgs(
        val reviewId: String?,
        val productCode: String,
        val openedFromFeaturedReview: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs {
            bundle.classLoader = ReviewListFragmentArgs::class.java.classLoader
            val __reviewId : String?
            if (bundle.containsKey("reviewId")) {
                // reviewId ends up null both when the key is absent and when it holds null.
                __reviewId = bundle.getString("reviewId")
            } else  {
                __reviewId = null
            }
            val __productCode : String
            if (bundle.containsKey("productCode")) {
                // Absent and explicit null are handled differently. An absent key gives "", while
                // a key present with a null value throws IllegalArgumentException.
                __productCode = bundle.getString("productCode") ?: throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
            } else  {
                __productCode = ""
            }
            val __openedFromFeaturedReview : Boolean
            if (bundle.containsKey("openedFromFeaturedReview")) {
                __openedFromFeaturedReview = bundle.getBoolean("openedFromFeaturedReview")
            } else  {
                // With no key the flag is false, so leaving it out means the screen was not opened
                // from a featured review.
                __openedFromFeaturedReview = false
            }
            return ReviewListFragmentArgs(__reviewId, __productCode, __openedFromFeaturedReview)
        }
    }
}
