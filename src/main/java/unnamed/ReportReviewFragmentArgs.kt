/*
 * Carries a review id and a review provider as navigation arguments and converts them to and from
 * a Bundle under the keys "reviewId" and "provider". toBundle stores the provider in the form its
 * class supports, and fromBundle requires both keys with non-null values, throwing
 * IllegalArgumentException otherwise.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvizo.android.reviews.domain.models.ReviewProvider
import java.io.Serializable

data class ReportReviewFragmentArgs(
  val reviewId: String,
  val provider: ReviewProvider
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reviewId", this.reviewId)
    // The test looks at the ReviewProvider class, not at the instance, so every provider takes the
    // same branch, and Parcelable is tried before Serializable.
    if (Parcelable::class.java.isAssignableFrom(ReviewProvider::class.java)) {
      result.putParcelable("provider", this.provider as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewProvider::class.java)) {
      result.putSerializable("provider", this.provider as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewProvider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportReviewFragmentArgs {
      // The Bundle's class loader is set before reading so that a parcelled provider can be
      // rebuilt from the app's classes.
      bundle.setClassLoader(ReportReviewFragmentArgs::class.java.classLoader)
      val __reviewId : String?
      if (bundle.containsKey("reviewId")) {
        __reviewId = bundle.getString("reviewId")
        // A key that is present but null is rejected just as a missing key is, with a different
        // message.
        if (__reviewId == null) {
          throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
      }
      val __provider : ReviewProvider?
      if (bundle.containsKey("provider")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewProvider::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewProvider::class.java)) {
          // get returns whichever form toBundle stored; if another type sits under the key, the
          // cast throws ClassCastException.
          __provider = bundle.get("provider") as ReviewProvider?
        } else {
          throw UnsupportedOperationException(ReviewProvider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__provider == null) {
          throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
      }
      // Both values have been checked non-null by this point, so the constructor receives non-null
      // arguments.
      return ReportReviewFragmentArgs(__reviewId, __provider)
    }
  }
}
