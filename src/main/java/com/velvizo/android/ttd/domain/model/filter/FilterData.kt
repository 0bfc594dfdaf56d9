/*
 * Parcelable bundle pairing a TtdId with its ProductCount, the current Filters and a date range
 * that may be null.
 */
package com.velvizo.android.ttd.domain.model.filter

import android.os.Parcelable

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductCount

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    val ttdId: TtdId,
    val productCount: ProductCount,
    val filters: Filters,
    val dateRange: LocalDateRange?
) : Parcelable
