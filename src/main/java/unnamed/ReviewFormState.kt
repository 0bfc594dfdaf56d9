package unnamed

/**
 * The review-report screen's state: the reasons it offers ([fields], one row each), the one the
 * user picked ([selected], none at first), whether a report is being sent ([isLoading]) and
 * whether the last one went through ([showSuccess]: the success snackbar, else the error one).
 */
data class ReviewFormState(
    val fields: List<ReviewFormField> = ReviewFormField.entries,
    val selected: ReviewFormField? = null,
    val showSuccess: Boolean = false,
    val isLoading: Boolean = false,
)
