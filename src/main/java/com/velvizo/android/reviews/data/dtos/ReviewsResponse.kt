/*
 * Parcelable holder for a list of reviews, their summary, the total review count and a
 * search-result count that may be null.
 */
package com.velvizo.android.reviews.data.dtos

import android.os.Parcelable
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsResponse(
    val reviews: List<Review>,
    val reviewSummary: ReviewSummary,
    val totalVelvizoReviewCount: Int,
    val searchResultCount: Int?,
) : Parcelable
