package com.velvizo.android.ttd.domain.model.filter

import android.os.Parcelable
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import unnamed.FilterSelection

/**
 * One filter of a things-to-do search (a [Filters] entry): its type, how a user's selection
 * changes it, and how much of it is selected. Each change returns a new filter of the same kind.
 */
interface FilterValue<T : FilterValue<T>> : Parcelable {
    val filterType: FilterType

    fun select(selection: FilterSelection): T

    fun hasSelection(): Boolean

    fun selectedCount(): Int

    fun clearSelection(): T
}
