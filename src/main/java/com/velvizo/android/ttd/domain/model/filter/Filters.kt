/*
 * Immutable filter state keyed by FilterType: each action returns a copy built with mapValues, so
 * keys never change and callers must keep the returned instance.
 */
package com.velvizo.android.ttd.domain.model.filter

import android.os.Parcelable

import androidx.annotation.Keep

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType

import kotlinx.parcelize.Parcelize

import unnamed.ExpandableFilter

/** Class representing a map of [FilterValue]s */
@Keep
@Parcelize
data class Filters(
    val filterMap: Map<FilterType, FilterValue<*>>
) : Parcelable {

    // Actions
    fun updateFilter(filter: FilterValue<*>) = copy(
        filterMap = filterMap.mapValues { entry ->
            if (entry.key == filter.filterType) filter else entry.value
        }
    )

    /**
     * Reset is delegated to each value's own clearSelection.
     */
    fun clearSelections() = copy(
        filterMap = filterMap.mapValues {
            it.value.clearSelection()
        }
    )

    /**
     * Matches on the value's own filterType, not the map key, and leaves non-expandable values
     * unchanged, so expanding those is a no-op.
     */
    fun expand(filterType: FilterType) = copy(
        filterMap = filterMap.mapValues { entry ->
            if (filterType == entry.value.filterType && entry.value is ExpandableFilter<*>) {
                (entry.value as ExpandableFilter<*>).withExpanded(true)
            } else {
                entry.value
            }
        }
    )

    fun collapse(filterType: FilterType) = copy(
        filterMap = filterMap.mapValues { entry ->
            if (filterType == entry.value.filterType && entry.value is ExpandableFilter<*>) {
                (entry.value as ExpandableFilter<*>).withExpanded(false)
            } else {
                entry.value
            }
        }
    )

    fun isAnySelected(): Boolean = selectedCount() > 0

    fun selectedCount(): Int {
        if (filterMap.isEmpty()) return 0
        // Sums each value's count: counts of 2, 0 and 1 give 3, so isAnySelected returns true.
        return filterMap.values.sumOf { it.selectedCount() }
    }

    companion object {
        const val MAX_RATING = 5
    }
}
