/*
 * Rebuilds a DetailedAvailabilityResponse from a Parcel by reading a count followed by that many
 * options, then an int flag, and then a pricing disclaimer only when the flag is nonzero.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import unnamed.MiscUtils3
import kotlinx.parcelize.parcelableCreator

class DetailedAvailabilityResponseCreator : Parcelable.Creator<DetailedAvailabilityResponse> {
	override fun createFromParcel(source: Parcel): DetailedAvailabilityResponse {

        val productOptionsSize = source.readInt()
        val productOptions = ArrayList<DetailedAvailabilityResponse.Option>(productOptionsSize)
        var counter = 0

        // The counter is replaced by the return value of MiscUtils3.readParcelableInto on each
        // pass, and the loop ends only when it equals the count; a count of 0 reads no option.
        while (counter != productOptionsSize) {
            counter = MiscUtils3.readParcelableInto(
                DetailedAvailabilityResponse::class.java,
				source,
				productOptions,
				counter,
				1,
            )
        }
        // A value of zero means the disclaimer was written as absent and nothing more is read for
        // it.
        val pricingDisclaimerToReadFrom = source.readInt()
        val pricingDisclaimer =
            if (pricingDisclaimerToReadFrom != 0) {
                parcelableCreator<DetailedAvailabilityResponse.PricingDisclaimer>().createFromParcel(source)
            } else {
                null
            }

		return DetailedAvailabilityResponse(
			productOptions = productOptions, 
			pricingDisclaimer = pricingDisclaimer
		)
	}

	override fun newArray(size: Int): Array<DetailedAvailabilityResponse?> {
		return arrayOfNulls(size)
	}


}
