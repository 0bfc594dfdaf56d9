package unnamed

/**
 * Why reporting a review failed: the extra information was too long, or another reason the app
 * does not name. ReportReviewException carries it.
 */
enum class ReviewError {
    FURTHER_INFORMATION_TOO_MANY_CHARACTERS,
    UNKNOWN,
}
