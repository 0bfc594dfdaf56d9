package unnamed

import androidx.annotation.StringRes

/**
 * Rating filter entry holding its filters, title resources and the selected rating.
 */
data class Rating(
    val title: String?,
    @StringRes val fallbackTitleRes: Int,
    val filters: ArrayList<*>,
    val ratingSelected: SelectedRating
) : RatingFilterModel()
