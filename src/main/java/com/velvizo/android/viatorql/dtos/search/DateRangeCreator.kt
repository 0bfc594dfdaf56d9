/*
 * Rebuilds a DateRange from a Parcel by reading two Serializable values, the start date first and
 * the end date second, and either one may be null.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.DateRange
import java.time.LocalDate

class DateRangeCreator : Parcelable.Creator<DateRange> {
	override fun createFromParcel(parcel: Parcel): DateRange = DateRange(parcel.readSerializable() as LocalDate?, parcel.readSerializable() as LocalDate?)

	override fun newArray(size: Int): Array<DateRange?> = arrayOfNulls(size)
}
