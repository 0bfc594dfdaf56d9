/*
 * Parameters for one review-list request: product code, offset and limit, filters, an optional
 * sort type and an optional search query.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.ReviewSortType

data class ReviewListRequest(
    val productCode: String,
    val offset: Int,
    val limit: Int,
    val filters: List<Any?>,
    val sortType: ReviewSortType?,
    val searchQuery: String?
)
