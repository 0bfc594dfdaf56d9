/*
 * Rebuilds an AdditionalFilters from a Parcel by reading an element count, then that many
 * AdditionalFilterValue entries through their CREATOR, in order. A count of zero gives an empty
 * list, and a negative count makes the ArrayList constructor throw.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.AdditionalFilters

class AdditionalFiltersCreator : Parcelable.Creator<AdditionalFilters> {
	override fun createFromParcel(parcel: Parcel): AdditionalFilters {
		val size = parcel.readInt()
		val list = ArrayList<AdditionalFilterValue>(size)
		var index = 0

		while (index != size) index = run { list.add(AdditionalFilterValue.CREATOR.createFromParcel(parcel)); index + 1 }
		return AdditionalFilters(list)
	}

	override fun newArray(size: Int): Array<AdditionalFilters?> = arrayOfNulls(size)
}
