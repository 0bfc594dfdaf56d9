package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.ttd.ui.filter.TtdFilter

/**
 * The price tile: the full range (base) and the selected range (current) in currency, with
 * showPlus when the selected top is the range's top. onSlideChange and onRangeChange take the
 * typed minimum and maximum text, onSlideChangeEnd and onRangeChangeEnd the slider's new minimum
 * and maximum (PriceFilterLambda 0 to 3); onTileClick applies the shown range.
 */
data class PriceFilterState(
    val title: String?,
    @StringRes val titleRes: Int,
    val currency: String,
    val showPlus: Boolean,
    val minBaseRangePrice: Float,
    val maxBaseRangePrice: Float,
    val minCurrentRangePrice: Float,
    val maxCurrentRangePrice: Float,
    val onSlideChange: (String) -> Unit,
    val onRangeChange: (String) -> Unit,
    val onSlideChangeEnd: (Float) -> Unit,
    val onRangeChangeEnd: (Float) -> Unit,
    val onTileClick: () -> Unit,
) : TtdFilter()
