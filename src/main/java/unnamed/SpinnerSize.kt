package unnamed

import androidx.annotation.DimenRes
import com.velvizo.mobile.android.R

/**
 * The loading spinner's size on a VtrButton: SMALL on buttons no taller than
 * button_small_min_height, LARGE above it. The spinner is [indicatorSizeResId] square, drawn with a
 * [trackWidthResId] wide stroke.
 */
enum class SpinnerSize(@DimenRes val indicatorSizeResId: Int, @DimenRes val trackWidthResId: Int) {
    SMALL(R.dimen.button_spinner_indicator_size_small, R.dimen.button_spinner_track_width_small),
    LARGE(R.dimen.button_spinner_indicator_size_large, R.dimen.button_spinner_track_width_large),
}
