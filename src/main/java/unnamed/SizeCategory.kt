package unnamed

import androidx.annotation.DimenRes
import com.velvizo.mobile.android.R

/**
 * VtrRatingBar's size (its vtrRatingBarSize attribute holds the ordinal): each star is [starSizeResId]
 * square, and the default text appearance grows with it (Regular13, 14, 16).
 */
enum class SizeCategory(@DimenRes val starSizeResId: Int) {
    SMALL(R.dimen.rating_bar_star_size_small),
    MEDIUM(R.dimen.rating_bar_star_size_medium),
    LARGE(R.dimen.rating_bar_star_size_large),
}
