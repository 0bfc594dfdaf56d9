package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReviewsDataSerializer

/**
 * Data container for the review data of a product.
 *
 * @property summary The summary of the reviews.
 * @property reviews The list of reviews.
 * @property totalVelvizoReviewCount The total review count.
 */
@Parcelize
@Serializable(with = ReviewsDataSerializer::class)
data class ReviewsData(
    val summary: ReviewsSummary = ReviewsSummary(),
    val reviews: List<Review> = emptyList(),
    val totalVelvizoReviewCount: Int = 0,
    val searchResultCount: Int? = null,
) : Parcelable
