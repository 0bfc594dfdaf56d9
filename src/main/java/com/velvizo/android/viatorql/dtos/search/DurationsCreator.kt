/*
 * Rebuilds a Durations from a Parcel by reading an element count, then that many
 * DurationFilterValue entries through their CREATOR, in order. A count of zero gives an empty
 * list.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.Durations

class DurationsCreator : Parcelable.Creator<Durations> {
	override fun createFromParcel(parcel: Parcel): Durations {
		val size = parcel.readInt()
		val list = ArrayList<DurationFilterValue>(size)
		var index = 0

		while (index != size) index = run { list.add(DurationFilterValue.CREATOR.createFromParcel(parcel)); index + 1 }
		return Durations(list)
	}

	override fun newArray(size: Int): Array<Durations?> = arrayOfNulls(size)
}
