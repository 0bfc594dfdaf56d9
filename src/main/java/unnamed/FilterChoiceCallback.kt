package unnamed

import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel

/**
 * A choice tile's option callback: the option at index gets the new selected state under filter's
 * type, and the product count is refetched. tile names the tile it was built for (0 category,
 * 1 specials, 2 languages, 3 time of day, 4 duration); all select the same way.
 */
internal class FilterChoiceCallback(
    private val viewModel: TtdFilterViewModel,
    private val filter: MultiChoiceFilter,
    val tile: Int,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, selected: Boolean) {
        viewModel.selectChoice(filter.filterType, filter.options[index].withSelected(selected))
    }
}
