/*
 * Holds one loaded ReportState, with a hand-written toString.
 */
package unnamed

import com.velvizo.android.report.data.dtos.ReportReason

/**
 * userAcknowledge and userComment have defaults but come before required parameters, so callers
 * can omit them only by using named arguments.
 */
data class LoadedReportState(
    val reportReason: ReportReason,
    val userAcknowledge: Boolean = false,
    val userComment: String = "",
    val reviewId: String?,
    val mediaRef: String?,
    val showErrorState: Boolean,
    val showCloseCta: Boolean,
    val showLoadingState: Boolean,
    val isOnline: Boolean
) : ReportState() {
    /**
     * Prints the label Loaded followed by all nine fields in declaration order.
     */
    override fun toString(): String =
        "Loaded(reportReason=" + reportReason + ", userAcknowledge=" + userAcknowledge +
            ", userComment=" + userComment + ", reviewId=" + reviewId + ", mediaRef=" + mediaRef +
            ", showErrorState=" + showErrorState + ", showCloseCta=" + showCloseCta +
            ", showLoadingState=" + showLoadingState + ", isOnline=" + isOnline + ")"
}
