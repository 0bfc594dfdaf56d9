/*
 * Rebuilds a Ratings from a Parcel by reading an element count, then that many RatingFilterValue
 * entries through their CREATOR, in order. A count of zero gives an empty list.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.Ratings

class RatingsCreator : Parcelable.Creator<Ratings> {
	override fun createFromParcel(parcel: Parcel): Ratings {
		val size = parcel.readInt()
		val list = ArrayList<RatingFilterValue>(size)
		var index = 0

		while (index != size) index = run { list.add(RatingFilterValue.CREATOR.createFromParcel(parcel)); index + 1 }
		return Ratings(list)
	}

	override fun newArray(size: Int): Array<Ratings?> = arrayOfNulls(size)
}
