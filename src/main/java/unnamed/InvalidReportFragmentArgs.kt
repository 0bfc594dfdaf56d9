package unnamed

import android.os.Bundle

import com.velvizo.android.report.data.dtos.ReportReason
import androidx.navigation.NavArgs

public data class InvalidReportFragmentArgs(
    public val reportReason: ReportReason,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InvalidReportFragmentArgs {
            // Reading reportReason from the bundle, including when it is missing, is left to
            // readInvalidReportArgs.
            return readInvalidReportArgs(bundle)
        }
    }
}
