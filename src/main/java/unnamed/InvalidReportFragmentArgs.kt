package unnamed

import android.os.Bundle

import com.velvizo.android.report.data.dtos.ReportReason
import androidx.navigation.NavArgs

public data class InvalidReportFragmentArgs(
    public val reportReason: ReportReason,
) : NavArgs {
    /** The argument as readInvalidReportArgs reads it; the reason is parcelled. */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("reportReason", this.reportReason)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InvalidReportFragmentArgs {
            // Reading reportReason from the bundle, including when it is missing, is left to
            // readInvalidReportArgs.
            return readInvalidReportArgs(bundle)
        }
    }
}
