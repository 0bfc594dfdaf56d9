/*
 * Loads reviewers from a DualTierCache, taken once on first use from the injected
 * BookingTravellersUseCase, keeping only its valid entries.
 */
package unnamed

import com.velvizo.android.reviews.domain.models.ReviewerInfo

class ReviewerInfoFetcher(
    private val cacheProviderFactory: BookingTravellersUseCase
) {
    private val reviewerRepository by lazy { cacheProviderFactory.provideDualTierCache() as DualTierCache }

    suspend fun fetchReviewers(): List<ReviewerInfo> {
        val dataset = reviewerRepository.getValidEntries()
        // Each entry's value is cast to ReviewerInfo; any other type throws ClassCastException.
        return dataset.map { it.getValue() as ReviewerInfo }
    }
}
