package unnamed

import androidx.annotation.StringRes
import unnamed.FilterBase as RatingFilterModel

/**
 * Rating filter entry holding its filters, title resources and the selected rating.
 */
data class Rating(
    val title: String?,
    @StringRes val fallbackTitleRes: Int,
    val filters: ArrayList<*>,
    val ratingSelected: SelectedRating
) : RatingFilterModel()

/**
 * What a rating filter group calls when a rating is picked: the index of the tapped rating, as the
 * filter screen's rating tile (RatingFilterState.onRatingSelected) takes it.
 */
typealias SelectedRating = (Int) -> Unit
