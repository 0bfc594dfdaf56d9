package unnamed

import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData

/**
 * The review list's name (ReviewListViewModel, ReviewsCoroutineBlock) for ScreenHelpers.toReviewsUiState,
 * which builds the list's view data: the image callback gets the clicked review's images, and the flag
 * callback gets the review's id.
 */
@Suppress("UNCHECKED_CAST")
fun ReviewsData.toReviewsState(
    showSimplifiedRatings: Boolean,
    searchTerm: String?,
    sortType: ReviewSortType,
    onImageClick: (List<ImageSource>) -> Unit,
    onFlagReviewClick: (String) -> Unit,
    onGoogleTooltipClick: () -> Unit,
    onSearchResultTooltipClick: () -> Unit,
): ReviewListViewData = ScreenHelpers.toReviewsUiState(
    this,
    showSimplifiedRatings,
    searchTerm,
    sortType,
    { images -> onImageClick(images as List<ImageSource>) },
    { review -> onFlagReviewClick(review.id) },
    onGoogleTooltipClick,
    onSearchResultTooltipClick,
)
