/*
 * Exercises the things-to-do Filters model by selecting options through each filter's select and
 * writing the result back with updateFilter, then counting with selectedCount and clearing. Every
 * step works on the value returned by the step before, so chained calls carry the selections
 * forward. The tests also show two rules: the rating filter is single-choice and toggles, and a
 * price range equal to the full range counts as no selection. The last two tests round-trip a
 * FilterData and an expanded LanguageChoiceFilter through a Parcel.
 */
package com.velvizo.android.ttd.domain.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.IntRange
import com.velvizo.android.common.Money
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterSelection

/** The things-to-do filter screen: picking categories, a price range and a rating, counting and clearing them. */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    /**
     * The tests show that clearing puts the price filter's selectedRange back to this value, and
     * that selecting exactly this range counts as zero selections.
     */
    private val fullPrice = MoneyRange(Money(0.0, "EUR"), Money(500.0, "EUR"), showPlus = true)
    private val food = StringChoiceOption("Food tours", apiValue = "21911")
    /**
     * The rating test later selects a copy of this option that keeps apiValue IntRange(4, 5) but
     * carries the "3+" label and 3 stars, and expects the second option to end up selected.
     */
    private val fourStars = RatingRangeOption("4+", numOfStars = 4f, apiValue = IntRange(4, 5))
    private val filters = Filters(mapOf(
        FilterType.CATEGORY to MultiChoiceFilter(FilterType.CATEGORY, "Category", listOf(food, StringChoiceOption("Museums", apiValue = "12"))),
        FilterType.PRICE to PriceRangeFilter(FilterType.PRICE, null, fullPrice, null),
        FilterType.RATING to RatingRangeFilter(FilterType.RATING, null,
            listOf(fourStars, RatingRangeOption("3+", numOfStars = 3f, apiValue = IntRange(3, 5))))))

    /**
     * Looks up the filter of that type, asks it to apply the selection and puts the returned
     * filter back with updateFilter. getValue throws if the map has no such type, so only
     * CATEGORY, PRICE and RATING work on the fixture.
     */
    private fun Filters.select(type: FilterType, selection: FilterSelection) = updateFilter(filterMap.getValue(type).select(selection))

    @Test
    fun selectionsAreCountedPerFilterAndClearingResetsThePriceToItsFullRange() {
        // Narrows each of the three filters once: one food option, a 50 to 200 EUR price and the
        // 4+ rating.
        val picked = filters
            .select(FilterType.CATEGORY, food.withSelected(true))
            .select(FilterType.PRICE, MoneyRange(Money(50.0, "EUR"), Money(200.0, "EUR"), showPlus = false))
            .select(FilterType.RATING, fourStars)
        // One selection per filter gives 3; the price counts because 50 to 200 differs from the
        // full 0 to 500 range.
        assertEquals(3, picked.selectedCount())

        // clearSelections unselects the options and restores the price to its full range, not to
        // an empty one.
        val cleared = picked.clearSelections()
        assertFalse(cleared.isAnySelected())
        assertEquals(fullPrice, (cleared.filterMap.getValue(FilterType.PRICE) as PriceRangeFilter).selectedRange)
    }

    @Test
    fun ratingIsASingleChoiceThatTogglesAndTheFullPriceRangeCountsAsNone() {
        // Picking 4+ and then 3+ on the single-choice rating filter leaves only the second option
        // selected.
        val rated = filters.select(FilterType.RATING, fourStars).select(FilterType.RATING, fourStars.copy(label = "3+", numOfStars = 3f))
        assertEquals(listOf(false, true), (rated.filterMap.getValue(FilterType.RATING) as RatingRangeFilter).options.map { it.isSelected })
        // Selecting the already chosen 3+ again turns it off, so nothing is counted.
        assertEquals(0, rated.select(FilterType.RATING, fourStars.copy(label = "3+", numOfStars = 3f)).selectedCount())
        // A price range equal to the whole range is not a selection.
        assertEquals(0, filters.select(FilterType.PRICE, fullPrice).selectedCount())
    }

    @Test
    fun theFilterScreenGetsItsFiltersThroughAParcelWithOrWithoutTheirNames() {
        // Leaves out the name argument, so the parcel also carries a filter that has no name.
        val unnamedDuration = MultiChoiceFilter(FilterType.DURATION, options = listOf(StringChoiceOption("Up to 1 hour", apiValue = "0-60")))
        // The category filter is both selected and expanded, so both states must survive the
        // parcel for the equality to hold.
        val picked = filters.select(FilterType.CATEGORY, food.withSelected(true)).expand(FilterType.CATEGORY)
        // Appends the duration filter to the map and adds a destination id, a product count and a
        // date range; every part of FilterData must read back equal.
        val data = FilterData(TtdId.Destination("511"), ProductCount(1204, "1,200+"),
            Filters(picked.filterMap + (FilterType.DURATION to unnamedDuration)),
            LocalDateRange(LocalDate.of(2026, 12, 24), LocalDate.of(2026, 12, 27)))
        // Same write, rewind, read and recycle order as the other parcel test: without
        // setDataPosition(0) the read would start past the data.
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(data, 0)
            parcel.setDataPosition(0)
            assertEquals(data, parcel.readParcelable<Parcelable>(FilterData::class.java.classLoader))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aLanguagePickedBelowTheFirstThreeKeepsTheListOpenAndTheFilterSurvivesAParcel() {
        // Four languages, so that one sits past the first three.
        val languages = listOf("English" to Locale.ENGLISH, "French" to Locale.FRENCH, "German" to Locale.GERMAN,
            "Italian" to Locale.ITALIAN).map { (label, locale) -> LocaleChoiceOption(label, apiValue = locale) }
        val filter = LanguageChoiceFilter(FilterType.LANGUAGES, "Languages", languages)

        // Selecting the fourth language, at index 3, leaves the first three unselected.
        val italian = filter.select(languages[3].withSelected(true))
        assertEquals(listOf(false, false, false, true), italian.options.map { it.isSelected })
        // The fourth language lies after the first three, so the check is true; picking the first,
        // below, makes it false.
        assertTrue(italian.hasSelectedAfterThird())
        assertFalse(filter.select(languages[0].withSelected(true)).hasSelectedAfterThird())
        // clearSelection removes the only pick, giving a count of 0.
        assertEquals(0, italian.clearSelection().selectedCount())

        // Expanding the list as well means the parcel must keep the expanded flag along with the
        // selection.
        val expanded = italian.withExpanded(true)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(expanded, 0)
            parcel.setDataPosition(0)
            assertEquals(expanded, parcel.readParcelable<Parcelable>(LanguageChoiceFilter::class.java.classLoader))
        } finally {
            parcel.recycle()
        }
    }
}
