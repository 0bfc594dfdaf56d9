/*
 * Rebuilds a DetailedAvailabilityResponse.Item from a Parcel by reading its twelve fields in one
 * fixed order, so whatever writes the parcel must write them in the same order and form. Booleans
 * and presence markers are ints, where nonzero means true or present. The nested age items and
 * cancellation policy are read by their own parcelize creators, and the extra charges summary by
 * its CREATOR.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

class ItemParcelCreator : Parcelable.Creator<DetailedAvailabilityResponse.Item> {

    override fun newArray(size: Int): Array<DetailedAvailabilityResponse.Item?> {

        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): DetailedAvailabilityResponse.Item {
        
        val time = parcel.readString()
        val totalPrice = parcel.readParcelable<Money>(com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Item::class.java.getClassLoader())
        val tourCode = parcel.readString()
        val available = parcel.readInt() != 0
        val ageItemCount = parcel.readInt()
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // the loop runs, and a count of zero gives an empty list.
        val ageItems = ArrayList<DetailedAvailabilityResponse.AgeGroupItem>(ageItemCount)
        var i = 0
        while(i != ageItemCount) {
            i = run { ageItems.add(parcelableCreator<DetailedAvailabilityResponse.AgeGroupItem>().createFromParcel(parcel)); i + 1 }
        }
        // A nonzero marker int comes before a present policy, while zero means null and nothing
        // more is read for it. extraChargesSummary and capacity below use the same
        // marker-then-value form.
        val cancellationPolicy = if(parcel.readInt() != 0) parcelableCreator<DetailedAvailabilityResponse.CancellationPolicy>().createFromParcel(parcel) else null
        val rnplPolicy = parcel.readString()
        val extraChargesSummary = if(parcel.readInt() != 0) ExtraChargesSummary.CREATOR.createFromParcel(parcel) else null
        val capacity = if(parcel.readInt() != 0) parcel.readInt() else null
        val bookingCutOff = parcel.readSerializable() as OffsetDateTime?
        val hasSpecialOffer = parcel.readInt() != 0
        val comparisonPrice = parcel.readParcelable<Money>(com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Item::class.java.getClassLoader())
        // time, totalPrice and tourCode are required, so a null read for any of them throws
        // NullPointerException here.
        return DetailedAvailabilityResponse.Item (time!!, totalPrice!!, tourCode!!, available, ageItems, cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff, hasSpecialOffer, comparisonPrice)
    }
}
