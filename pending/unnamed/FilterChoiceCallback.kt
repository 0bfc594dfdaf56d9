package unnamed

import com.velvizo.android.ttd.domain.model.filter.FilterValue
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel

/**
 * A choice tile's option callback: the tapped option, with its new selection, is applied to
 * filter's type and the product count is refetched. tile names the tile it was built for
 * (0 category, 1 specials, 2 languages, 3 time of day, 4 duration, 5 languages fallback).
 */
internal class FilterChoiceCallback(
    private val viewModel: TtdFilterViewModel,
    private val filter: FilterValue<*>,
    val tile: Int,
) : (ChoiceOption) -> Unit {
    override fun invoke(option: ChoiceOption) {
        viewModel.selectChoice(filter.filterType, option)
    }
}
