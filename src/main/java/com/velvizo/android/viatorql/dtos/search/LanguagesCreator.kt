/*
 * Rebuilds a Languages from a Parcel by reading an element count, then that many
 * LanguageFilterValue entries through their CREATOR, in order. A count of zero gives an empty
 * list.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.search.SearchFilter.Languages

class LanguagesCreator : Parcelable.Creator<Languages> {
	override fun createFromParcel(parcel: Parcel): Languages {
		val size = parcel.readInt()
		val list = ArrayList<LanguageFilterValue>(size)
		var index = 0

		while (index != size) index = run { list.add(LanguageFilterValue.CREATOR.createFromParcel(parcel)); index + 1 }
		return Languages(list)
	}

	override fun newArray(size: Int): Array<Languages?> = arrayOfNulls(size)
}
