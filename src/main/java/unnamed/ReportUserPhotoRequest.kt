/*
 * Groups two required reference strings with an optional, nullable comment.
 */
package unnamed

data class ReportUserPhotoRequest(
    val mediaRef: String,
    val reasonRef: String,
    val comment: String?
)
