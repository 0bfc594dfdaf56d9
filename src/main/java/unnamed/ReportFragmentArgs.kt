/*
 * Carries the navigation arguments of the report screen, a review id, a media reference and a
 * photo flag. toBundle writes them under fixed keys, and fromBundle reads the same keys back.
 * Equality covers all three fields.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class ReportFragmentArgs(
    val reviewId: String?,
    val mediaRef: String?,
    val reportPhoto: Boolean = false,
) : NavArgs {
    /**
     * The keys here must match those read in fromBundle. Null ids are stored as null strings, and
     * the keys are still present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        result.putString("mediaRef", this.mediaRef)
        result.putBoolean("reportPhoto", this.reportPhoto)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportFragmentArgs) return false

        if (reviewId != other.reviewId) return false
        if (mediaRef != other.mediaRef) return false
        if (reportPhoto != other.reportPhoto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reviewId?.hashCode() ?: 0
        result = 31 * result + (mediaRef?.hashCode() ?: 0)
        result = 31 * result + reportPhoto.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportFragmentArgs(reviewId=$reviewId, mediaRef=$mediaRef, reportPhoto=$reportPhoto)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            // Setting the class loader first lets the bundle be read with this class's loader.
            bundle.setClassLoader(ReportFragmentArgs::class.java.classLoader)
            val reviewId: String?
            if (bundle.containsKey("reviewId")) {
                reviewId = bundle.getString("reviewId")
            } else {
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            val mediaRef: String?
            if (bundle.containsKey("mediaRef")) {
                mediaRef = bundle.getString("mediaRef")
            } else {
                throw IllegalArgumentException("Required argument \"mediaRef\" is missing and does not have an android:defaultValue")
            }
            val reportPhoto: Boolean
            // reportPhoto is optional and falls back to false, the same default as the
            // constructor.
            if (bundle.containsKey("reportPhoto")) {
                reportPhoto = bundle.getBoolean("reportPhoto")
            } else {
                reportPhoto = false
            }
            return ReportFragmentArgs(reviewId, mediaRef, reportPhoto)
        }
    }
}
