package unnamed

import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

/** One `ratingBreakdown { rating count percentage }` entry of the ReviewSummaryFragment; RatingSummaryAdapter reads it as ReviewSummary.Breakdown. */
typealias RatingBreakdownFragment = ReviewSummary.Breakdown
