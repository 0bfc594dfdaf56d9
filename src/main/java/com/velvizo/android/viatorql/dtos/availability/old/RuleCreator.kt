/*
 * Reads an AvailabilityResponse from a Parcel as a Rule, taken with its Parcelize creator,
 * followed by a count and then that many PriceByCalendar entries. The parcel must hold exactly
 * this sequence, because reading the count out of place shifts every later read.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class RuleCreator : Parcelable.Creator<AvailabilityResponse> {
    override fun createFromParcel(parcel: Parcel): AvailabilityResponse {
        val rule: AvailabilityResponse.Rule = parcelableCreator<AvailabilityResponse.Rule>().createFromParcel(parcel)
        // The list is sized from this count, so a negative count makes ArrayList throw. A count of
        // 3 leads to three reads, with index going 0, 1, 2, 3.
        val size: Int = parcel.readInt()
        val prices: ArrayList<AvailabilityResponse.PriceByCalendar> = ArrayList(size)
        var index: Int = 0
        while (index != size) {
            // Reads one entry into the list and returns the next index
            index = run { prices.add(parcelableCreator<AvailabilityResponse.PriceByCalendar>().createFromParcel(parcel)); index + 1 }
        }
        return AvailabilityResponse(rule, prices)
    }

    override fun newArray(size: Int): Array<AvailabilityResponse?> {
        val array: Array<AvailabilityResponse?> = arrayOfNulls(size)
        return array
    }
}
