package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.ttd.ui.filter.TtdFilter

/**
 * The customer-rating tile of the filter screen. onRatingSelected takes the index of the tapped
 * option in options.
 */
data class RatingFilterState(
    val title: String?,
    @StringRes val titleRes: Int,
    val options: List<RatingOptionState>,
    val onRatingSelected: (Int) -> Unit,
) : TtdFilter()

/** One rating choice: its label (labelRes when the label is null), its stars and selection. */
data class RatingOptionState(
    val labelValue: String?,
    @StringRes val labelRes: Int?,
    val numOfStars: Float,
    val selected: Boolean,
)
