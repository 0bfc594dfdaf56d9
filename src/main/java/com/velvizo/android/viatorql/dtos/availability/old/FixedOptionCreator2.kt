/*
 * Rebuilds a FixedOption from a Parcel by reading its item, title, description and pricing package
 * in that order, with each nested object read through its own creator.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import kotlinx.parcelize.parcelableCreator

class FixedOptionCreator2 :
	Parcelable.Creator<DetailedAvailabilityResponse.FixedOption> {
	override fun createFromParcel(source: Parcel): DetailedAvailabilityResponse.FixedOption {

        // The item's creator consumes its own fields from this parcel before the title is read.
        val item = parcelableCreator<DetailedAvailabilityResponse.Item>().createFromParcel(source)
        val title = source.readString()
        val description = source.readString()
        val pricingPackage = PricingPackage.CREATOR.createFromParcel(source)

		return DetailedAvailabilityResponse.FixedOption(
			item = item, 
			title = title, 
			description = description, 
			pricingPackage = pricingPackage
		)
	}

	override fun newArray(size: Int): Array<DetailedAvailabilityResponse.FixedOption?> {
		return arrayOfNulls(size)
	}


}
