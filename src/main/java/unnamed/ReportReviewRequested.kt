/*
 * Data holder wrapping a single Review, equal when the reviews are equal.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.Review

data class ReportReviewRequested(val review: Review)
