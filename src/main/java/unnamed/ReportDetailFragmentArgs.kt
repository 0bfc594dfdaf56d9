/*
 * Carries the report detail destination's arguments and converts them to and from a Bundle under
 * the same four keys. fromBundle checks the keys before building the object. reportReason must be
 * present and non-null. mediaRef and reviewId must be present but may hold null. reportPhoto falls
 * back to false when absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.report.data.dtos.ReportReason
import java.io.Serializable

public data class ReportDetailFragmentArgs(
    public val reportReason: ReportReason,
    public val mediaRef: String?,
    public val reviewId: String?,
    public val reportPhoto: Boolean,
) : NavigationArgs {
  /** The arguments as the detail destination reads them (fromBundle's keys); the reason is parcelled. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("reportReason", this.reportReason)
    result.putString("mediaRef", this.mediaRef)
    result.putString("reviewId", this.reviewId)
    result.putBoolean("reportPhoto", this.reportPhoto)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReportDetailFragmentArgs {
      // The class loader is set so that the parcelled ReportReason can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(ReportDetailFragmentArgs::class.java.classLoader)
      val __reportReason : ReportReason?
      if (bundle.containsKey("reportReason")) {
        // This test depends only on the ReportReason class, so for a given build it always takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(ReportReason::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportReason::class.java)) {
          __reportReason = bundle.get("reportReason") as ReportReason?
          if (__reportReason == null) {
            throw IllegalArgumentException("Argument \"reportReason\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ReportReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportReason\" is missing and does not have an android:defaultValue")
      }
      // Only the key's presence is required. A key stored with a null value is accepted and yields
      // null.
      val __mediaRef : String?
      if (bundle.containsKey("mediaRef")) {
        __mediaRef = bundle.getString("mediaRef")
      } else {
        throw IllegalArgumentException("Required argument \"mediaRef\" is missing and does not have an android:defaultValue")
      }
      val __reportPhoto : Boolean
      // reportPhoto is the only optional key. Without it the value is false.
      if (bundle.containsKey("reportPhoto")) {
        __reportPhoto = bundle.getBoolean("reportPhoto")
      } else {
        __reportPhoto = false
      }
      val __reviewId : String?
      if (bundle.containsKey("reviewId")) {
        __reviewId = bundle.getString("reviewId")
      } else {
        throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
      }
      // reviewId is read after reportPhoto but is passed in constructor order.
      return ReportDetailFragmentArgs(__reportReason, __mediaRef, __reviewId, __reportPhoto)
    }
  }
}
