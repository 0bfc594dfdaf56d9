package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilter

/** The time-of-day tile; it always lists all its options. A null title shows titleRes. */
data class TimeOfDayFilterState(
    val title: String?,
    @StringRes val titleRes: Int,
    val options: List<ChoiceOption>,
    val onChoiceSelected: (Int, Boolean) -> Unit,
) : TtdFilter()
