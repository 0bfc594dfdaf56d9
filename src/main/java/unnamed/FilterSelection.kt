package unnamed

import com.velvizo.android.ttd.domain.model.filter.FilterValue

/** What a user picks in a filter: an option, a price range, or whole filters with dates. */
interface FilterSelection

/** An option of a filter; a selection of it is matched against the filter's options by [isSameAs]. */
interface FilterOption : FilterSelection {
    val isSelected: Boolean

    fun isSameAs(other: FilterOption): Boolean = this == other
}

/** A range picked in a filter, such as a price range. */
interface Range : FilterSelection

/** A filter whose long option list can be shown expanded or collapsed. */
interface ExpandableFilter<T : FilterValue<T>> {
    fun withExpanded(isNewExpanded: Boolean): T

    fun hasSelectedAfterThird(): Boolean
}
