/*
 * A ReviewAction carrying a review id and provider name; two instances are equal exactly when both
 * strings match, and the hash combines them as reviewId hash * 31 + providerName hash.
 */
package unnamed

public class OpenReportReviewScreen(
    public val reviewId: String,
    public val providerName: String
) : ReviewAction() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OpenReportReviewScreen) return false
        if (reviewId != o.reviewId) return false
        if (providerName != o.providerName) return false
        return true
    }

    override fun hashCode(): Int {
        return (reviewId.hashCode() * 31 + providerName.hashCode())
    }

    override fun toString(): String =
        "OpenReportReviewScreen(reviewId=${reviewId}, providerName=${providerName})"
}
