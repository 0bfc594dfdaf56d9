package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

/**
 * The reviews list's report of a review (ReviewListViewModel.onFlagReviewClick): the
 * reportProductReview mutation through the report repository's Apollo service. A failed call or an
 * unsuccessful answer throws, so the list shows its failure banner; otherwise it shows "Review
 * reported".
 */
suspend fun RepositoryUseCase.reportReview(
    reviewId: String,
    // chosen: not shown in the code (the list's flag picks no reason and names no provider: the
    // app's own reviews, and the first reason the review-report screen lists)
    provider: ReviewProvider = ReviewProvider.VELVIZO,
    reason: ReportReason = ReportReason.PROFANE_EXPLICIT_HATE_SPEECH,
) {
    val executor = (repository as ReportRepository).executor
    // ReportReason and ReportReasonInput share their constants' names.
    val input = ReviewReportInput(reviewId, provider, ReportReasonInput.valueOf(reason.name), Optional.Absent)
    val response = executor.apolloService.mutate(ReportProductReviewMutation(input), null).first()
    val result = response.dataOrThrow().reportProductReview
    if (!result.successful) {
        throw IllegalStateException("Review $reviewId not reported: ${result.error}")
    }
}
