/*
 * Suspend helpers that push review events into a view model's flows: one emits a report-request UI
 * action, and the other emits a navigation event for reporting.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.Review

internal suspend fun ReviewSubmitCoroutine(vm: ReviewListViewModel, review: Review) {
            vm.filterJob.emit(ReviewListUiAction.ReportReviewRequested(review))
        }

internal suspend fun ReviewReportCoroutine(vm: ReviewListViewModel, review: Review) {
            val reviewId = review.id
            // With the flag on, only the review id is sent; otherwise the report event also
            // carries the review's language as a string.
            if (vm.featureFlags.isEnabled(FeatureFlag.DSACompliance)) {
                vm.reportEvents.emit(NavigateToDsaReport(reviewId))
            } else {
                vm.reportEvents.emit(NavigateToReport(reviewId, review.language.toString()))
            }
        }
