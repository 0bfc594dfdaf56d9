/*
 * Holds a start and an end LocalDate that can be written to a Parcel, and can trim the days of the
 * range that lie before today.
 */
package com.velvizo.android.date

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import unnamed.ParcelableCreator2

data class LocalDateRange(
    val start: LocalDate,
    val end: LocalDate,
) : Parcelable {

    /**
     * Single-day range where start and end are the same date.
     */
    constructor(start: LocalDate) : this(start, start)

    // Drops the part of the range before today; null when the whole range is already past.
    fun trimPast(): LocalDateRange? {
        val today = LocalDate.now()
        val startBeforeToday = start.isBefore(today)
        val endBeforeToday = end.isBefore(today)
        // With today as the 10th: the 12th to 15th is returned unchanged, the 5th to 15th becomes
        // the 10th to 15th, and the 5th to 8th gives null; any end before today gives null.
        return when {
            !startBeforeToday && !endBeforeToday -> this
            startBeforeToday && !endBeforeToday -> LocalDateRange(start = today, end = end)
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Start is written before end, so reading must follow the same order.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LocalDateRange> = ParcelableCreator2<LocalDateRange>(3)
    }
}
