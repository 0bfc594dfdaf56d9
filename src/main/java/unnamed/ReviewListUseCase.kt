package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// The review list's use case (TaggedHolder3 tag 10 over ReviewsRepository, ReviewListViewModel.reviewListUseCase):
// one page of a product's reviews from the reviews query (ReviewsQuery), merged into the reviews loaded so far.

/**
 * Loads the page [request] asks for and returns the reviews data to show: a first page ([ReviewListRequest.offset] 0)
 * or an [isForced] load (new filters or sort) replaces [current]; a later page is appended to it, without the
 * reviews already loaded. The review with id [locator] (the one the list was opened on) comes first. A failed
 * request or a response without data gives a failure; a cancelled load stays cancelled.
 */
suspend operator fun TaggedHolder3.invoke(
    request: ReviewListRequest,
    current: ReviewsData,
    locator: String?,
    isForced: Boolean,
): Result<ReviewsData> {
    val repository = target as ReviewsRepository
    return runCatching {
        val query = ReviewsQuery(
            productCode = request.productCode,
            includes = Optional.Present(
                request.filters.filterIsInstance<ReviewRatingType>().map { ReviewIncludeCriteria.valueOf(it.name) }
            ),
            sortBy = Optional.presentIfNotNull(request.sortType?.let { ReviewSortBy.valueOf(it.name) }),
            searchQuery = Optional.presentIfNotNull(request.searchQuery),
            pagination = PaginationInput(limit = request.limit, offset = request.offset),
        )
        val data = withContext(repository.dispatchers.io) {
            repository.dependencies.apolloService.query(query, null).first().dataOrThrow()
        }
        val page = data.toReviewsData(request.searchQuery != null)
        val reviews = if (request.offset == 0 || isForced) {
            page.reviews
        } else {
            (current.reviews + page.reviews).distinctBy { it.id }
        }
        val located = reviews.firstOrNull { it.id == locator }
        page.copy(reviews = if (located == null) reviews else listOf(located) + (reviews - located))
    }.onFailure { if (it is CancellationException) throw it }
}

// The query's answer as the screen's data: the summary over all providers with its star shares, the page's reviews,
// the site's own review count and, for a search, the number of matching reviews.
private fun ReviewsQueryData.toReviewsData(isSearch: Boolean): ReviewsData {
    val summary = product.reviewSummary.reviewSummaryAttributes.toReviewSummary()
    val ratingsByStar = summary.breakdown.associate { it.rating to it.percentage.toFloat() }
    return ReviewsData(
        summary = ReviewsSummary(
            summary.rating.toFloat(),
            summary.count,
            Ratings(
                toRating(ratingsByStar[1]),
                toRating(ratingsByStar[2]),
                toRating(ratingsByStar[3]),
                toRating(ratingsByStar[4]),
                toRating(ratingsByStar[5]),
            ),
        ),
        reviews = reviews?.reviews.orEmpty().map {
            ReviewMapper.toReview(ReviewMapper.map((it as ReviewRecord).reviewAttributes, null))
        },
        totalVelvizoReviewCount = product.siteReviewCount.count,
        searchResultCount = if (isSearch) reviews?.totalReviewCount else null,
    )
}
