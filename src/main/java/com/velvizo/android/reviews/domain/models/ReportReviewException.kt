package com.velvizo.android.reviews.domain.models

import unnamed.ReviewError

/**
 * Exception for a failed review report.
 *
 * @param error See [ReviewError]
 */
data class ReportReviewException(val error: ReviewError) : IllegalStateException(error.name)
