package unnamed

import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

/** One `ratingBreakdown { rating count percentage }` entry of a review summary: ReviewSummary.Breakdown, as RatingBreakdownFragment is. */
typealias RatingBreakdownDto = ReviewSummary.Breakdown
