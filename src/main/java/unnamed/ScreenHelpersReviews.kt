/*
 * Builds the reviews screen's state from fetched reviews data. The summary's average, count and
 * per-star counts become a rating histogram, and each review becomes an indexed item wired to the
 * given click handlers. Search result info is added only when there is both a search count and a
 * non-blank query. The private properties below give the summary's rating buckets star-level names
 * for this mapping.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.Rating
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary

fun ScreenHelpers.Companion.toReviewsUiState(
  data: ReviewsData,
  showAll: Boolean,
  searchQuery: String?,
  curSortType: ReviewSortType,
  onReviewImageClick: (Any?) -> Unit,
  onReportReviewClick: (Review) -> Unit,
  onGoogleTranslatedTooltipClick: () -> Unit,
  onSearchResultTooltipClick: () -> Unit,
): ReviewsUiState {
  val summary: ReviewsSummary = data.summary
  val average = summary.average
  val count = summary.count
  val ratings: Ratings = summary.ratings
  // Counts become Doubles for the histogram, listed from five stars down to one, so 12 five-star
  // reviews give FIVE_STARS to 12.0.
  val distribution = mapOf(
    StarRating.FIVE_STARS to ratings.fiveStars.count.toDouble(),
    StarRating.FOUR_STARS to ratings.fourStars.count.toDouble(),
    StarRating.THREE_STARS to ratings.threeStars.count.toDouble(),
    StarRating.TWO_STARS to ratings.twoStars.count.toDouble(),
    StarRating.ONE_STAR to ratings.oneStar.count.toDouble(),
  )
  val ratingSummary = RatingHistogramData(average, count, distribution)
  // Each item's index is its position in data.reviews, and every item gets null and false as its
  // last two arguments.
  val items = data.reviews.mapIndexed { index, review ->
    toReviewItem(review, index, onGoogleTranslatedTooltipClick, onReviewImageClick, onReportReviewClick, null, false)
  }
  val searchCount = data.searchResultCount
  var searchInfo: SearchResultInfo? = null
  // A count of 3 with the query "tour" gives SearchResultInfo(3, "tour", ...), while a missing
  // count, a null query or a blank query such as "  " leaves it null.
  if (searchCount != null && searchQuery != null) {
    val total = searchCount.toInt()
    if (!searchQuery.isBlank()) {
      // The last argument is true only while the current sort is BEST_MATCH.
      searchInfo = SearchResultInfo(total, searchQuery, onSearchResultTooltipClick, curSortType == ReviewSortType.BEST_MATCH)
    }
  }
  return ReviewsUiState(ratingSummary, items, searchInfo, null, showAll)
}

// The names toReviewsUiState reads the review summary by: the average is the summary's rating, and each star
// level is its ratingN bucket (ReviewsSummary/Ratings as the reviews mapping builds them, rating1 = one star).
private val ReviewsSummary.average: Float get() = rating
private val Ratings.fiveStars: Rating get() = rating5
private val Ratings.fourStars: Rating get() = rating4
private val Ratings.threeStars: Rating get() = rating3
private val Ratings.twoStars: Rating get() = rating2
private val Ratings.oneStar: Rating get() = rating1
