package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilter

/**
 * The activity-type (category) tile. A null title shows titleRes; showAll is null when there are
 * too few options to collapse, else true while collapsed.
 */
data class CategoryFilterState(
    val title: String?,
    @StringRes val titleRes: Int,
    val options: List<ChoiceOption>,
    val onChoiceSelected: (Int, Boolean) -> Unit,
    val showAll: Boolean?,
    val onShowAll: () -> Unit,
    val onTileClick: () -> Unit,
) : TtdFilter()
