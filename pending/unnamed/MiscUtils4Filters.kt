/*
 * Turns a map from filter types to filter objects into one SelectedFilters value. Each entry is
 * looked up and cast with as?, so a missing key or an entry of another class gives null for that
 * field, while a present filter with nothing selected gives an empty list. Category, duration,
 * language, time-of-day and specials each collect their selected options. Price and rating each
 * take a single range. selectedStringValues is the shared reader for the string-valued choice
 * lists.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.velvizo.android.common.IntRange
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption

// MiscUtils4's filter-selection builder (selectedFilters and its selectedStringValues helper), moved out of the companion
// unchanged as extensions: it reads filter options (selected, values, min/max/isMaxOpen, range, locale) and builds a
// SelectedFilters of another shape than the tree's SelectedFilters(filters, dateRange), and nothing outside calls it.
// Collects the values of selected StringChoiceOption entries in list order. Entries of
// other types are ignored.
fun MiscUtils4.Companion.selectedStringValues(options: List<*>): ArrayList<String> {
    // For example, options [A selected, B unselected, a range option] yield [A]. The result list
    // is presized to the selected count.
    val selected = options.filterIsInstance<StringChoiceOption>().filter { it.selected }
    val values = ArrayList<String>(selected.size)
    for (option in selected) {
        values.add(option.value)
    }
    return values
}

fun MiscUtils4.Companion.selectedFilters(filterMap: Map<*, *>): SelectedFilters {
    val categoryFilter = filterMap[FilterType.CATEGORY] as? MultiChoiceFilter
    val categoryOptions = categoryFilter?.options
    val categories = if (categoryOptions != null) {
        val values = ArrayList<String>()
        // Category options each hold a list of values, and each selected option adds all of them.
        // For example, selected options [a, b] and [c] give [a, b, c].
        val selected = categoryOptions.filterIsInstance<StringListChoiceOption>().filter { it.selected }
        for (option in selected) {
            values.addAll(option.values)
        }
        values
    } else {
        null
    }
    val priceFilter = filterMap[FilterType.PRICE] as? PriceRangeFilter
    val selectedRange = priceFilter?.selectedRange
    // toInt drops the fraction, so a minimum of 12.99 becomes 12. An open maximum becomes a null
    // upper bound: min 50 with isMaxOpen gives IntRange(50, null), and min 50 with max 200 gives
    // IntRange(50, 200).
    val priceRange = if (selectedRange != null) {
        IntRange(
            selectedRange.min.amount.toInt(),
            if (selectedRange.isMaxOpen) null else selectedRange.max.amount.toInt()
        )
    } else {
        null
    }
    val ratingFilter = filterMap[FilterType.RATING] as? RatingRangeFilter
    // Only the first selected rating option counts. When none is selected the range is null.
    val ratingRange = ratingFilter?.options?.firstOrNull { it.selected }?.range
    val languageFilter = filterMap[FilterType.LANGUAGES] as? LanguageChoiceFilter
    val languageOptions = languageFilter?.options
    val languages = if (languageOptions != null) {
        // Locales of the selected options are kept in list order.
        val selected = languageOptions.filter { it.selected }
        val values = ArrayList<Any?>(selected.size)
        for (option in selected) {
            values.add(option.locale)
        }
        values
    } else {
        null
    }
    val durationFilter = filterMap[FilterType.DURATION] as? MultiChoiceFilter
    val durationOptions = durationFilter?.options
    val durations = if (durationOptions != null) {
        val values = ArrayList<Any?>()
        // The duration filter is a MultiChoiceFilter, and only its selected IntRangeChoiceOption
        // entries add their ranges. Options of other types are skipped.
        val selected = durationOptions.filterIsInstance<IntRangeChoiceOption>().filter { it.selected }
        for (option in selected) {
            values.add(option.range)
        }
        values
    } else {
        null
    }
    val timeFilter = filterMap[FilterType.TIME_OF_DAY] as? MultiChoiceFilter
    val timeOptions = timeFilter?.options
    val timesOfDay = if (timeOptions != null) selectedStringValues(timeOptions) else null
    val priceSpecialsFilter = filterMap[FilterType.PRICE_SPECIALS] as? MultiChoiceFilter
    val moreSpecialsFilter = filterMap[FilterType.MORE_SPECIALS] as? MultiChoiceFilter
    // The specials field is null only when both special filters are absent. If either is present,
    // the selected price specials come first, then the more specials, and duplicates are kept. For
    // example, [free] and [free, pickup] give [free, free, pickup].
    val specials = if (priceSpecialsFilter == null && moreSpecialsFilter == null) {
        null
    } else {
        val priceSpecialOptions = priceSpecialsFilter?.options
        val priceSpecials = if (priceSpecialOptions != null) selectedStringValues(priceSpecialOptions) else null
        val moreSpecialOptions = moreSpecialsFilter?.options
        val moreSpecials = if (moreSpecialOptions != null) selectedStringValues(moreSpecialOptions) else null
        val values = ArrayList<String>()
        if (priceSpecials != null) {
            values.addAll(priceSpecials)
        }
        if (moreSpecials != null) {
            values.addAll(moreSpecials)
        }
        values
    }
    return SelectedFilters(categories, priceRange, ratingRange, durations, languages, timesOfDay, specials)
}
