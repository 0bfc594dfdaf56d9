package com.velvizo.android.ttd.repository.filter

import com.velvizo.android.ttd.domain.model.filter.FilterValue as BaseFilter
import unnamed.ExpandableFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import java.io.Serializable

data class Filters(val filterMap: Map<FilterType, BaseFilter<*>>) : Serializable {
    /**
     * Keys stay the same and each value is replaced by whatever its own clearSelection() returns.
     */
    fun clearSelections(): Filters = filterMap
        .mapValues {
            it.value.clearSelection()
        }
        .let {
            copy(it)
        }

    fun expand(filterType: FilterType): Filters = filterMap
        .mapValues {
            val filter = it.value
            // Only an expandable filter of the matching type changes; all other filters are kept
            // as they are.
            if (filterType == filter.filterType && filter is ExpandableFilter<*>) {
                filter.withExpanded(true)
            } else {
                filter
            }
        }
        .let {
            copy(it)
        }

    fun isAnySelected(): Boolean = selectedCount() > 0

    fun selectedCount(): Int = filterMap
        .values
        .count {
            it.hasSelection()
        }

    fun updateFilter(filter: BaseFilter<*>): Filters = filterMap
        .mapValues {
            // Matches on the map key, so a filter whose type is not already a key leaves the map
            // unchanged.
            if (it.key == filter.filterType) {
                filter
            } else {
                it.value
            }
        }
        .let { copy(it) }

    companion object {
        /**
         * Fixes the Java serialization version, so a compatible class change does not break
         * reading saved instances.
         */
        private const val serialVersionUID = 1L
    }
}
