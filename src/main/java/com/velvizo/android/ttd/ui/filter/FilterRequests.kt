/*
 * Turns the filter screen's Filters into the request ProductCountLoader sends: choice filters
 * become lists of their selected options' API values, the price filter an integer range, the
 * rating filter one value, and the two specials filters one merged list, each null when nothing is
 * selected.
 */
package com.velvizo.android.ttd.ui.filter

import com.velvizo.android.common.IntRange
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import unnamed.FilterRequest

/** The selected options of each filter as the request's values; a filter with none is left out (null). */
fun toFilterRequest(filters: Filters): FilterRequest {
    // A type's filter is tried as MultiChoiceFilter, then as LanguageChoiceFilter; any other kind
    // or a missing entry gives null. A StringListChoiceOption adds all its values, unknown option
    // kinds add none, and an empty result becomes null.
    fun selected(type: FilterType): List<Any>? =
        ((filters.filterMap[type] as? MultiChoiceFilter)?.options ?: (filters.filterMap[type] as? LanguageChoiceFilter)?.options)?.filter { it.isSelected }?.flatMap { option ->
            when (option) {
                is StringChoiceOption -> listOf(option.apiValue)
                is StringListChoiceOption -> option.apiValue
                is IntRangeChoiceOption -> listOf(option.apiValue)
                is LocaleChoiceOption -> listOf(option.apiValue)
                else -> emptyList()
            }
        }?.takeIf { it.isNotEmpty() }
    // Amounts are truncated to Int; with showPlus the top is left open, so 50 to 200 with plus
    // becomes IntRange(50, null).
    val price = (filters.filterMap[FilterType.PRICE] as? PriceRangeFilter)
        ?.takeIf { it.hasSelection() }?.selectedRange
        ?.let { IntRange(it.from.amount.toInt(), if (it.showPlus) null else it.to.amount.toInt()) }
    // Only the first selected option counts; with none selected the rating is null.
    val rating = (filters.filterMap[FilterType.RATING] as? RatingRangeFilter)
        ?.options?.firstOrNull { it.isSelected }?.apiValue
    // Missing specials lists are dropped before merging, so with only MORE_SPECIALS selected just
    // its values are sent.
    val specials = listOfNotNull(selected(FilterType.PRICE_SPECIALS), selected(FilterType.MORE_SPECIALS)).flatten()
    return FilterRequest(
        selected(FilterType.CATEGORY),
        price,
        rating,
        selected(FilterType.DURATION),
        selected(FilterType.LANGUAGES),
        selected(FilterType.TIME_OF_DAY)?.map { it.toString() },
        specials.map { it.toString() }.takeIf { it.isNotEmpty() },
    )
}
