package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ReviewsDataSerializer
import kotlinx.serialization.KSerializer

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
{
    // Used by ReviewsDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, summary: ReviewsSummary?, reviews: List<*>?, totalVelvizoReviewCount: Int?, searchResultCount: Int?) : this(
        summary = if ((seen0 and 1) == 0) ReviewsSummary() else summary!!,
        reviews = if ((seen0 and 2) == 0) emptyList() else reviews as List<Review>,
        totalVelvizoReviewCount = if ((seen0 and 4) == 0) 0 else totalVelvizoReviewCount!!,
        searchResultCount = if ((seen0 and 8) == 0) null else searchResultCount,
    )

    companion object {
        // Element serializers in descriptor order, as ReviewsDataSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ReviewsDataSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Review>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
