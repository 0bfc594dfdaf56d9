/*
 * Turns a RecentVisit into a RecentVisitChip, building the chip's detail lines from the visit's
 * applied filters. Each filter kind gives either zero or one UiText, or a spread list of them for
 * tags, durations, languages and special filters. listOfNotNull then drops the kinds that produced
 * null, so the details keep a fixed order: dates, price, rating, tags, time of day, durations,
 * languages, special filters. The title, the description and the smart-word flag all depend on
 * whether searchTerm is empty.
 */
package unnamed

import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.mobile.android.R
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

fun RecentVisit.toRecentVisitChip(onClick: () -> Unit): RecentVisitChip {
    val kind = searchTerm
    val searchTermName = name
    // A non-empty searchTerm marks a smart word, and the searchTerm then becomes the title;
    // otherwise the visit's name does. The flag also suppresses the description below.
    val isSmartWord = kind.isNotEmpty()
    val chipTitle =
        if (isSmartWord) {
            searchTerm
        } else {
            searchTermName
        }

    return RecentVisitChip(
        isSmartWord = isSmartWord,
        details =
            listOfNotNull(
                appliedFilters.travelStartDate?.let { startDate ->
                    appliedFilters.travelEndDate?.let { endDate ->
                        val dateRange = LocalDateRange(startDate, endDate).trimPast()
                        // The date detail needs both a start and an end date; if either is missing
                        // or trimPast returns null, this entry is null and listOfNotNull drops it.
                        dateRange?.formatDateRangeInSystemZone()?.let { UiText.DynamicString(it) }
                    }
                },
                appliedFilters.priceUpperBound.let { upperBound ->
                    val lowerBound = appliedFilters.priceLowerBound
                    // With no upper bound the detail is a from-price built from the lower bound,
                    // or it is dropped when both bounds are null. With an upper bound, both ends
                    // are joined with a hyphen.
                    if (upperBound == null) {
                        lowerBound?.let {
                            it.formatMoney(true, 6)?.let { priceText ->
                                UiText.StringResource(R.string.from_price, priceText)
                            }
                        }
                    } else {
                        // A missing lower bound is shown as zero in the upper bound's currency
                        UiText.DynamicString(
                            listOf(
                                (lowerBound ?: Money(0.0, upperBound.currency)).formatMoney(true, 6),
                                upperBound.formatMoney(true, 6),
                            ).joinToString("-"),
                        )
                    }
                },
                appliedFilters.rating?.toInt()?.let {
                    // The rating is truncated by toInt, so 4.5 becomes 4. Exactly 5 uses the plain
                    // stars-count plural and every other value uses the count-more plural, with
                    // the number passed as both the format argument and the quantity.
                    if (it == 5) {
                        UiText.PluralStringResource(
                            arrayOf(it),
                            R.plurals.velvizo_typeahead_rating_stars_count,
                            it,
                        )
                    } else {
                        UiText.PluralStringResource(
                            arrayOf(it),
                            R.plurals.velvizo_typeahead_rating_stars_count_more,
                            it,
                        )
                    }
                },
                *(
                    appliedFilters.tagNames?.takeIf { it.isNotEmpty() }?.map { tag ->
                        UiText.DynamicString(tag)
                    } ?: emptyList()
                ).toTypedArray(),
                appliedFilters.timeOfDay
                    ?.filterNot { it == FilterTimeOfDay.UNKNOWN }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { filters ->
                        when {
                            // Branches are tried from the widest span down, so all three periods
                            // give a morning-to-evening range before the two-period checks are
                            // reached. UNKNOWN was removed first, and a null or empty remainder
                            // gives no detail.
                            filters.containsAll(
                                listOf(
                                    FilterTimeOfDay.MORNING,
                                    FilterTimeOfDay.AFTERNOON,
                                    FilterTimeOfDay.EVENING,
                                ),
                            ) -> {
                                formatTimeRange(FilterTimeOfDay.MORNING, FilterTimeOfDay.EVENING)
                            }

                            filters.containsAll(
                                listOf(
                                    FilterTimeOfDay.MORNING,
                                    FilterTimeOfDay.AFTERNOON,
                                ),
                            ) -> {
                                formatTimeRange(FilterTimeOfDay.MORNING, FilterTimeOfDay.AFTERNOON)
                            }

                            filters.containsAll(
                                listOf(
                                    FilterTimeOfDay.AFTERNOON,
                                    FilterTimeOfDay.EVENING,
                                ),
                            ) -> {
                                formatTimeRange(FilterTimeOfDay.AFTERNOON, FilterTimeOfDay.EVENING)
                            }

                            else -> {
                                // Sets with no matching pair, such as a single period or MORNING
                                // with EVENING alone, are listed by their display names, separated
                                // by commas.
                                filters.joinToString(", ") { FilterTimeOfDay.display(it) }
                            }
                        }.let { UiText.DynamicString(it) }
                    },
                *(
                    appliedFilters.duration?.map { duration ->
                        val minMinutes = duration.fromMinutes?.toLong() ?: 0L
                        // A missing minimum counts as zero and a missing maximum as Int.MAX_VALUE
                        // minutes, so open-ended ranges still reach the checks below.
                        val maxMinutes = duration.toMinutes?.toLong() ?: Int.MAX_VALUE.toLong()
                        val fromHours = TimeUnit.MINUTES.toHours(minMinutes)
                        val maxDays = TimeUnit.MINUTES.toDays(maxMinutes)
                        val minDays = TimeUnit.MINUTES.toDays(minMinutes)
                        val maxHours = TimeUnit.MINUTES.toHours(maxMinutes)
                        // The first matching branch wins, and the TimeUnit conversions truncate.
                        // For example, fromMinutes 60 and toMinutes 240 give fromHours 1 and
                        // maxHours 4, which selects the up-to-four-hours text. fromMinutes 4320
                        // with no maximum gives minDays 3, which selects the three-days-plus text.
                        when {
                            minMinutes == 0L && maxHours == 1L -> UiText.StringResource(R.string.velvizo_typeahead_duration_max_one_hour)
                            fromHours == 1L && maxHours == 4L -> UiText.StringResource(R.string.velvizo_typeahead_duration_max_four_hours)
                            fromHours == 4L && maxDays == 1L -> UiText.StringResource(R.string.velvizo_typeahead_duration_max_one_day)
                            minDays == 1L && maxDays == 3L -> UiText.StringResource(R.string.velvizo_typeahead_duration_max_three_days)
                            // Any range not matched here falls to the branch below, which yields
                            // an empty dynamic string rather than null, so that range still takes
                            // a slot in the details list.
                            minDays == 3L -> UiText.StringResource(R.string.velvizo_typeahead_duration_three_days_plus)
                            else -> UiText.DynamicString("")
                        }
                    } ?: emptyList()
                ).toTypedArray(),
                *(
                    appliedFilters.languages?.takeIf { it.isNotEmpty() }?.map { language ->
                        when (language.locale.language) {
                            "zhcn" -> UiText.StringResource(R.string.velvizo_common_language_chinese_simplified)
                            "zhtw" -> UiText.StringResource(R.string.velvizo_common_language_chinese_traditional)
                            "cmn" -> UiText.StringResource(R.string.velvizo_common_language_mandarin)
                            "wuu" -> UiText.StringResource(R.string.velvizo_common_language_wu)
                            "yue" -> UiText.StringResource(R.string.velvizo_common_language_cantonese)
                            "mnp" -> UiText.StringResource(R.string.velvizo_common_language_min_bei)
                            "hsn" -> UiText.StringResource(R.string.velvizo_common_language_xiang)
                            "hak" -> UiText.StringResource(R.string.velvizo_common_language_hakka)
                            "fil" -> UiText.StringResource(R.string.velvizo_common_language_filipino)
                            else -> UiText.DynamicString(language.locale.displayLanguage)
                        }
                    } ?: emptyList()
                ).toTypedArray(),
                *(
                    appliedFilters.specialFilters?.takeIf { it.isNotEmpty() }?.mapNotNull { specialFilter ->
                        when (SpecialFilter.entries.find { it.name.equals(specialFilter, ignoreCase = true) }) {
                            // The raw filter string was matched to a SpecialFilter by enum name,
                            // ignoring case, so skip_the_line selects SKIP_THE_LINE.
                            SpecialFilter.SKIP_THE_LINE -> UiText.StringResource(R.string.velvizo_typeahead_filters_skip_the_line)
                            SpecialFilter.FREE_CANCELLATION -> UiText.StringResource(R.string.orion_free_cancellation)
                            SpecialFilter.PRIVATE_TOUR -> UiText.StringResource(R.string.velvizo_typeahead_filters_private_tour)
                            SpecialFilter.NEW_ON_VELVIZO -> UiText.StringResource(R.string.velvizo_typeahead_filters_new)
                            SpecialFilter.DEALS_AND_DISCOUNTS -> UiText.StringResource(R.string.velvizo_typeahead_filters_deals)
                            SpecialFilter.LIKELY_TO_SELLOUT -> UiText.StringResource(R.string.orion_likely_to_sell_out)
                            SpecialFilter.WORRY_FREE_SHORE_EXCURSION -> UiText.StringResource(R.string.velvizo_typeahead_filters_worry_free_shore_excursion)
                            // Strings that match no enum entry map to null here, and mapNotNull
                            // drops them, so unknown filters add no detail.
                            null -> null
                        }
                    } ?: emptyList()
                ).toTypedArray(),
            ),
        description =
            parentName
                ?.takeIf {
                    // The parent name becomes the description only for visits that are not smart
                    // words and have a non-empty name; otherwise description is null.
                    !isSmartWord && searchTermName.isNotEmpty()
                }?.let { UiText.DynamicString(it) },
        icon = Icon.REWIND,
        onClick = onClick,
        title = chipTitle,
    )
}
