package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * How a things-to-do list is sorted (the sort drawer's options, SortChoiceOption.sortType);
 * parcelled by name. Each maps to the backend's search sort order of the same name.
 */
enum class SortChoiceType {
    FEATURED,
    AVERAGE_REVIEW_RATING_DESCENDING,
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    DURATION_ASCENDING,
    DURATION_DESCENDING,
    RECENCY_DESCENDING,
}

/**
 * The sort's name in the sort drawer and on the quick filter row's sort chip.
 * chosen: not shown in the code (the code names no text or resource for the sort choices).
 */
val SortChoiceType.sortTypeLabel: UiText
    get() = UiText.DynamicString(
        when (this) {
            SortChoiceType.FEATURED -> "Featured"
            SortChoiceType.AVERAGE_REVIEW_RATING_DESCENDING -> "Traveler rating"
            SortChoiceType.PRICE_ASCENDING -> "Price (low to high)"
            SortChoiceType.PRICE_DESCENDING -> "Price (high to low)"
            SortChoiceType.DURATION_ASCENDING -> "Duration (short to long)"
            SortChoiceType.DURATION_DESCENDING -> "Duration (long to short)"
            SortChoiceType.RECENCY_DESCENDING -> "New"
        },
    )

/** The sort's value in the applied-sort tracking event (its "sort" detail). chosen: not shown in the code. */
fun SortChoiceType.getSortAnalyticsName(): String = name.lowercase()
