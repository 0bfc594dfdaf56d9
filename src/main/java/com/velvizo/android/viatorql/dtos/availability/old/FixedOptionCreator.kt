/*
 * Rebuilds a DetailedAvailabilityResponse.Option.Fixed from a Parcel by reading the wrapped
 * FixedOption with its own Parcelize creator and then wrapping it; the parcel must hold a
 * FixedOption at that position.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FixedOptionCreator : Parcelable.Creator<DetailedAvailabilityResponse.Option.Fixed> {
    override fun createFromParcel(parcel: Parcel): DetailedAvailabilityResponse.Option.Fixed {
        val option: DetailedAvailabilityResponse.FixedOption =
            parcelableCreator<DetailedAvailabilityResponse.FixedOption>().createFromParcel(parcel)
        return DetailedAvailabilityResponse.Option.Fixed(option)
    }

    /**
     * Used when a Parcel reads an array of this type; every slot starts null.
     */
    override fun newArray(size: Int): Array<DetailedAvailabilityResponse.Option.Fixed?> {
        val array: Array<DetailedAvailabilityResponse.Option.Fixed?> = arrayOfNulls(size)
        return array
    }
}
