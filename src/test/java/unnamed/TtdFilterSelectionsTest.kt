/*
 * Checks the values a things-to-do list reports for the filters the user chose. PriceRangeFilter
 * gives a min and a max price only where its selection narrows the full range, checked at each
 * end. mergeStringChoices joins the api values of the selected options from two MultiChoiceFilters
 * into one list.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Things to do: the filters the user chose, as the list page's visit event reports them. */
class TtdFilterSelectionsTest {

    /**
     * The full range is 0 to 500 EUR with showPlus set, so its top end counts as open.
     */
    private val full = MoneyRange(Money(0.0, "EUR"), Money(500.0, "EUR"), showPlus = true)
    private fun price(selected: MoneyRange?) = PriceRangeFilter(FilterType.PRICE, "Price", full, selected)

    @Test
    fun aPriceRangeIsReportedOnlyWhereItNarrowsTheFullRange() {
        val narrowed = price(MoneyRange(Money(20.0, "EUR"), Money(80.0, "EUR"), showPlus = false))
        // 20 to 80 lies inside 0 to 500 at both ends, so both bounds are reported.
        assertEquals(Money(20.0, "EUR") to Money(80.0, "EUR"), narrowed.getMinPrice() to narrowed.getMaxPrice())
        // Clearing the filter selects the full range again: no bound is reported.
        val cleared = narrowed.clearSelection()
        assertNull(cleared.getMinPrice())
        assertNull(cleared.getMaxPrice())
        // A range open at the top ("500+") has a lower bound only.
        val openTop = price(MoneyRange(Money(100.0, "EUR"), Money(500.0, "EUR"), showPlus = true))
        // The top equals the full maximum of 500, so no max is reported: the result is 100 to
        // null.
        assertEquals(Money(100.0, "EUR") to null, openTop.getMinPrice() to openTop.getMaxPrice())
    }

    @Test
    fun theChosenSpecialsOfBothFiltersAreReportedTogether() {
        // Only selected options count, so the unselected "FREE_CANCELLATION" is dropped.
        val priceSpecials = MultiChoiceFilter(FilterType.PRICE_SPECIALS, options = listOf(
            StringChoiceOption("Deals", apiValue = "DEALS", isSelected = true), StringChoiceOption("Free cancellation", apiValue = "FREE_CANCELLATION")))
        // A selected StringListChoiceOption adds all its api values, flattened in their order.
        val moreSpecials = MultiChoiceFilter(FilterType.MORE_SPECIALS, options = listOf(
            StringListChoiceOption("Private", isSelected = true, apiValue = listOf("PRIVATE_TOUR", "PRIVATE_TRANSPORT"))))

        // The price specials' values come first, then the more-specials' values.
        assertEquals(listOf("DEALS", "PRIVATE_TOUR", "PRIVATE_TRANSPORT"), mergeStringChoices(priceSpecials, moreSpecials))
        // Two null filters give null, not an empty list.
        assertNull(mergeStringChoices(null, null))
    }
}
