/*
 * Rebuilds DetailedAvailabilityResponse.Option.Timed from a Parcel by reading a TimedOption
 * through its Parcelize creator and wrapping it; nothing else is read from the parcel for this
 * value.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class TimedOptionCreator : Parcelable.Creator<DetailedAvailabilityResponse.Option.Timed> {
    override fun createFromParcel(parcel: Parcel): DetailedAvailabilityResponse.Option.Timed {
        val option: DetailedAvailabilityResponse.TimedOption =
            parcelableCreator<DetailedAvailabilityResponse.TimedOption>().createFromParcel(parcel)
        return DetailedAvailabilityResponse.Option.Timed(option)
    }

    /**
     * Supplies the null-filled array a Parcel needs when it reads an array of Option.Timed.
     */
    override fun newArray(size: Int): Array<DetailedAvailabilityResponse.Option.Timed?> {
        val array: Array<DetailedAvailabilityResponse.Option.Timed?> = arrayOfNulls(size)
        return array
    }
}
