/*
 * Bundles what a review lookup needs: product, paging, filters, and an optional sort and search
 * text.
 */
package unnamed

import com.velvizo.android.reviews.data.dtos.ReviewSortOption

data class ReviewsRequest(
    val productCode: String,
    val paginationRequest: ReviewsPaginationRequest,
    val reviewFilters: ArrayList<ReviewFilterOption>,
    val sortOption: ReviewSortOption?,
    val searchQuery: String?
)
