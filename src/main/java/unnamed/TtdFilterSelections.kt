package unnamed

import com.velvizo.android.common.IntRange
import com.velvizo.android.common.Money
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption

// The selected values of the things-to-do filters as TtdSearchTracker's page-visit events carry them.

/** The API ranges of the selected duration options. */
fun MultiChoiceFilter.toIntRanges(): List<IntRange> =
    options.filterIsInstance<IntRangeChoiceOption>().filter { it.isSelected }.map { it.apiValue }

/**
 * The language codes of the selected languages; null without a language filter
 * (the locale's language code: chosen: not shown in the code).
 */
fun LanguageChoiceFilter?.getSelectedLocales(): List<String>? =
    this?.options?.filter { it.isSelected }?.map { it.apiValue.language }

/** The lower bound of the chosen price range; null while the full range is selected. */
fun PriceRangeFilter.getMinPrice(): Money? = selectedRange?.takeIf { hasSelection() }?.from

/** The upper bound of the chosen price range; null while the full range is selected or the range is open ("+"). */
fun PriceRangeFilter.getMaxPrice(): Money? = selectedRange?.takeIf { hasSelection() && !it.showPlus }?.to

/** The lowest rating of the selected rating option, if one is selected. */
fun RatingRangeFilter.getMinRating(): Int? = options.firstOrNull { it.isSelected }?.apiValue?.from

/** The API values of the options selected in either specials filter, in the filters' order; null when neither is given. */
fun mergeStringChoices(first: MultiChoiceFilter?, second: MultiChoiceFilter?): List<String>? {
    val filters = listOfNotNull(first, second)
    if (filters.isEmpty()) return null
    return filters.flatMap { filter ->
        filter.options.filter { it.isSelected }.flatMap { option ->
            when (option) {
                is StringChoiceOption -> listOf(option.apiValue)
                is StringListChoiceOption -> option.apiValue
                else -> emptyList()
            }
        }
    }
}
