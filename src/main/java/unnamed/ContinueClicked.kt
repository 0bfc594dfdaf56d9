/*
 * Carries the chosen report reason, review id, media reference and photo flag; hashing and text
 * form are written by hand.
 */
package unnamed

import com.velvizo.android.report.data.dtos.ReportReason

data class ContinueClicked(
    val reportReason: ReportReason,
    val reviewId: String,
    val mediaRef: String,
    val reportPhoto: Boolean
) {
    // Hashed and printed in the order reportReason, reviewId, reportPhoto, mediaRef.
    override fun hashCode(): Int =
        ((reportReason.hashCode() * 31 + reviewId.hashCode()) * 31 + reportPhoto.hashCode()) * 31 + mediaRef.hashCode()

    /**
     * Equality is still the generated one over all four fields, so equal objects hash alike.
     */
    override fun toString(): String =
        "ContinueClicked(reportReason=$reportReason, reviewId=$reviewId, reportPhoto=$reportPhoto, mediaRef=$mediaRef)"
}
