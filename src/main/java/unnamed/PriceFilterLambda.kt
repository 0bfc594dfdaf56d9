/*
 * Handles price filter input, with index choosing the case: 0 is the typed lower bound, 1 is the
 * typed upper bound, 2 is the slider's lower thumb, and any other value is its upper thumb. Each
 * case returns early if filters, the price filter or its maxMinRange is missing. When no range is
 * selected, each case starts from maxMinRange. Typed values go to setPriceRange, and slider values
 * go to updateFilter.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel

internal class PriceFilterLambda(
    private val viewModel: TtdFilterViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws if the value is not a String, so index 0 must only receive text.
                val input = value as String
                // Text that hasMoreThanSevenDigits rejects is dropped, and the range stays
                // unchanged.
                if (input.hasMoreThanSevenDigits()) return
                val filters = viewModel.filters ?: return
                val priceFilter = TtdFilterViewModel.getPriceRangeFilter(filters) ?: return
                val maxRange = priceFilter.maxMinRange ?: return
                // With no selection yet, the bounds fall back to maxMinRange.
                val activeRange = TtdFilterViewModel.getPriceRangeFilter(filters)?.selectedRange ?: maxRange

                // Here we parse typed input to a money range
                val to = activeRange.to
                val newRange = MoneyRange(
                    from = Money(input.parseDigitsToDouble(), to.currency),
                    to = to,
                    showPlus = activeRange.showPlus,
                )
                viewModel.setPriceRange(newRange)
            }

            1 -> {
                val input = value as String
                if (input.hasMoreThanSevenDigits()) return
                val filters = viewModel.filters ?: return
                val priceFilter = TtdFilterViewModel.getPriceRangeFilter(filters) ?: return
                val maxRange = priceFilter.maxMinRange ?: return
                val activeRange = TtdFilterViewModel.getPriceRangeFilter(filters)?.selectedRange ?: maxRange

                // Here we parse typed input to a money range
                val to = Money(input.parseDigitsToDouble(), activeRange.to.currency)
                // A typed upper bound always clears showPlus. For example, typing "500" gives an
                // upper bound of 500.0 in the current currency with no plus.
                val newRange = MoneyRange(activeRange.from, to, showPlus = false)
                viewModel.setPriceRange(newRange)
            }

            2 -> {
                // The slider cases cast to Float, so they throw on text.
                val input = value as Float
                val filters = viewModel.filters ?: return
                val priceFilter = TtdFilterViewModel.getPriceRangeFilter(filters) ?: return
                val maxRange = priceFilter.maxMinRange ?: return
                val activeRange = TtdFilterViewModel.getPriceRangeFilter(filters)?.selectedRange ?: maxRange
                val to = activeRange.to

                // Here we parse slider changes to a selected filter
                val newRange = MoneyRange(
                    from = Money(input.toInt().toDouble(), to.currency),
                    to = to,
                    showPlus = activeRange.showPlus,
                )
                // Slider changes go through updateFilter without a count refetch, while typed text
                // goes through setPriceRange.
                viewModel.updateFilter(FilterType.PRICE, newRange, false)
            }

            else -> {
                val input = value as Float
                val filters = viewModel.filters ?: return
                val priceFilter = TtdFilterViewModel.getPriceRangeFilter(filters) ?: return
                val maxRange = priceFilter.maxMinRange ?: return
                val activeRange = TtdFilterViewModel.getPriceRangeFilter(filters)?.selectedRange ?: maxRange
                val currency = activeRange.to.currency

                // The slider value is truncated to a whole number before it is compared with the
                // maximum.
                val newInt = input.toInt()
                val newTo = newInt.toDouble()
                val maxToValue = maxRange.to.amount
                // showPlus is set only when the truncated value equals the maximum exactly. With a
                // maximum of 1000.0, 1000.4f gives true, while 999.9f gives 999.0 and false.
                val isPlusEquivalentMax = newTo == maxToValue

                val newRange = MoneyRange(
                    from = activeRange.from,
                    to = Money(newTo, currency),
                    showPlus = isPlusEquivalentMax,
                )
                viewModel.updateFilter(FilterType.PRICE, newRange, false)
            }
        }

    }
}
