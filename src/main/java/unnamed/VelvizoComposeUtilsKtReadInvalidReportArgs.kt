/*
 * Turns a fragment's argument Bundle into InvalidReportFragmentArgs by reading the required
 * reportReason, and throws IllegalArgumentException when the key is missing or holds null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.report.data.dtos.ReportReason
import java.io.Serializable

// InvalidReportFragmentArgs and InvalidReportFragment call readInvalidReportArgs.

fun readInvalidReportArgs(bundle: Bundle): InvalidReportFragmentArgs {
    val reportReason: ReportReason?
    if (!BundleArgs.prepareAndContains(bundle, "bundle", InvalidReportFragmentArgs::class.java, "reportReason")) {
        throw IllegalArgumentException("Required argument \"reportReason\" is missing and does not have an android:defaultValue")
    }

    // bundle.get returns an untyped value, so it is cast to ReportReason only when that type is
    // Parcelable or Serializable; otherwise the read throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ReportReason::class.java) || Serializable::class.java.isAssignableFrom(
            ReportReason::class.java
        )
    ) {
        reportReason = bundle.get("reportReason") as ReportReason?
    } else {
        throw UnsupportedOperationException(ReportReason::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A key that is present but holds null passes the contains check and is rejected here instead.
    return InvalidReportFragmentArgs(
        reportReason
            ?: throw IllegalArgumentException("Argument \"reportReason\" is marked as non-null but was passed a null value.")
    )
}
