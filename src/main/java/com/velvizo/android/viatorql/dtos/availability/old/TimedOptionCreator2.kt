/*
 * Rebuilds a TimedOption from a Parcel by reading a count followed by that many items, then the
 * title, description and pricing package, in the order they were written.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import kotlinx.parcelize.parcelableCreator

class TimedOptionCreator2 :
	Parcelable.Creator<DetailedAvailabilityResponse.TimedOption> {
	override fun createFromParcel(source: Parcel): DetailedAvailabilityResponse.TimedOption {

        val itemsSize = source.readInt()
        val items = ArrayList<DetailedAvailabilityResponse.Item>(itemsSize)
        var counter = 0

        // Each pass reads one Item through its own creator and adds 1, and a count of 0 skips the
        // loop and yields an empty list.
        while (counter != itemsSize) {
            counter = run { items.add(parcelableCreator<DetailedAvailabilityResponse.Item>().createFromParcel(source)); counter + 1 }
        }

		val title = source.readString()
        val description = source.readString()
        // This is read unconditionally, with no presence flag, right after the description.
        val pricingPackage = PricingPackage.CREATOR.createFromParcel(source)

		return DetailedAvailabilityResponse.TimedOption(
			items = items, 
			title = title, 
			description = description, 
			pricingPackage = pricingPackage
		)
	}

	override fun newArray(size: Int): Array<DetailedAvailabilityResponse.TimedOption?> {
		return arrayOfNulls(size)
	}


}
