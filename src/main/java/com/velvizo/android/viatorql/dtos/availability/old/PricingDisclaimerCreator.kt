/*
 * Recreates a DetailedAvailabilityResponse.PricingDisclaimer from a Parcel by reading two strings:
 * first the nullable text, then the variantId.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable

class PricingDisclaimerCreator : Parcelable.Creator<DetailedAvailabilityResponse.PricingDisclaimer> {
    override fun createFromParcel(parcel: Parcel): DetailedAvailabilityResponse.PricingDisclaimer {
        // Order matters: the parcel must hold text before variantId, matching the order in which
        // they were written.
        val text: String? = parcel.readString()
        val variantId: String = parcel.readString()
        return DetailedAvailabilityResponse.PricingDisclaimer(text, variantId)
    }

    override fun newArray(size: Int): Array<DetailedAvailabilityResponse.PricingDisclaimer?> {
        val array: Array<DetailedAvailabilityResponse.PricingDisclaimer?> = arrayOfNulls(size)
        return array
    }
}
