/*
 * Suspend steps for ReviewsViewModel: one fetches reviewers from the cache provider and emits them
 * to a collector, the other unwraps an ApiResult as a ReviewResult and sends its success value to
 * reviewsChannel.
 */
package unnamed

class FlowCollectLambda(private val owner: ReviewsViewModel) {

    suspend fun getResultAtIndex(event: ResultCollector): Any {
        val result = owner.blockReviewerCacheProvider.fetchReviewers()
        event.emit(result)
        return Unit
    }

    suspend fun sendReviewResult(result: ApiResult<*>): Unit {
        val review = TaxConstants.unwrap(result) as ReviewResult
        owner.reviewsChannel.send(review.success)
        return Unit
    }
}
