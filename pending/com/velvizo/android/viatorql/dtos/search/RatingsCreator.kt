package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.Ratings
import unnamed.StaticHelpers

class RatingsCreator : Parcelable.Creator<Ratings> {
	override fun createFromParcel(parcel: Parcel): Ratings {
		// A count is read first, then that many RatingFilterValue entries; a negative count makes
		// ArrayList throw.
		val size = parcel.readInt()
		val list = ArrayList<RatingFilterValue>(size)
		var index = 0

		while (index != size) index = StaticHelpers.readIntoList(
			RatingFilterValue.CREATOR,
			parcel,
			list,
			index,
			1
		)
		return Ratings(list)
	}

	override fun newArray(size: Int): Array<Ratings?> = arrayOfNulls(size)
}
