/*
 * Maps rating data to a review summary, converting each breakdown entry; a null breakdown list
 * becomes empty.
 */
@file:JvmName("ReviewSummaryMapper")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

fun RatingData.invoke(): ReviewSummary {
    val breakdown = ratingBreakdown?.map { item ->
        ReviewSummary.Breakdown(item.percentage, item.reviewCount, item.stars)
    }
    return ReviewSummary(exactRating, count, breakdown ?: emptyList())
}
