/*
 * Rebuilds an AgeGroupItem from a Parcel by reading count, price and age group in that fixed
 * order, which must match the order in which they were written.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup

class AgeGroupItemCreator : Parcelable.Creator<DetailedAvailabilityResponse.AgeGroupItem> {
	override fun createFromParcel(source: Parcel): DetailedAvailabilityResponse.AgeGroupItem {

        val count = source.readInt()
        // The result is typed as Money?, so a null written for the price comes back as null here.
        val price = source.readParcelable<Money>(DetailedAvailabilityResponse.AgeGroupItem::class.java.classLoader)
        val group = AgeGroup.CREATOR.createFromParcel(source)

		return DetailedAvailabilityResponse.AgeGroupItem(
			count = count, 
			price = price, 
			group = group
		)
	}

	override fun newArray(size: Int): Array<DetailedAvailabilityResponse.AgeGroupItem?> {
		return arrayOfNulls(size)
	}


}
