/*
 * Runs one of several four-argument callbacks, chosen by the index given at construction. For
 * index 3 it treats the delegate as a ReportFragment and the arguments as a report reason, review
 * id, photo flag and media reference. It then navigates to the report-detail screen or the
 * invalid-report screen, depending on whether the reason is reportable. Any other index throws
 * IllegalStateException.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.navigation.fragment.findNavController
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.report.ui.ReportFragment
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

class MultiSwitchFunction(val invokeDelegate: Any?, val index: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only index 3 is handled here. The casts throw ClassCastException on mismatched types,
        // and a null p1 or p3 fails their non-null casts.
        when (index) {
            3 -> {
                val fragment = invokeDelegate as ReportFragment
                val reportReason = p1 as ReportReason
                val reviewId = p2 as String?
                val reportPhoto = p3 as Boolean
                val mediaRef = p4 as String?

                if (reportReason.reportable) {
                    // A reportable reason passes the media reference, review id and photo flag on
                    // to the detail screen as bundle arguments.
                    val directions = ReportDetailFragmentArgs(
                        reportReason,
                        mediaRef = mediaRef,
                        reviewId = reviewId,
                        reportPhoto = reportPhoto
                    ).toBundle()
                    fragment.findNavController().navigateSafely(R.id.to_report_detail_fragment, directions)
                } else {
                    // An unreportable reason passes only the reason itself.
                    val directions = InvalidReportFragmentArgs(reportReason).toBundle()
                    fragment.findNavController().navigateSafely(R.id.to_invalid_report_fragment, directions)
                }
            }

            // The other kinds are in MultiSwitchFunctionPending.kt (invokePending), until their names are in a file.
            else -> throw IllegalStateException("kind $index is in MultiSwitchFunctionPending.kt")
        }

        // Returns Unit, so the handled index always gives the same result.
        return Unit
    }
}
