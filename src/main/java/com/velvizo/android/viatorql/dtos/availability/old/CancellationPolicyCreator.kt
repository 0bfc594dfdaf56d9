/*
 * Rebuilds a CancellationPolicy from a Parcel by reading the type name and then the text, in that
 * order.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import unnamed.CancellationPolicyType3

class CancellationPolicyCreator :
	Parcelable.Creator<DetailedAvailabilityResponse.CancellationPolicy> {
	override fun createFromParcel(source: Parcel): DetailedAvailabilityResponse.CancellationPolicy {

        // A null name makes the !! throw NullPointerException, and a name that matches no
        // CancellationPolicyType3 constant makes valueOf throw IllegalArgumentException.
        val type = CancellationPolicyType3.valueOf(source.readString()!!)
        val text = source.readString()

		return DetailedAvailabilityResponse.CancellationPolicy(
			type = type, 
			text = text
		)
	}

	override fun newArray(size: Int): Array<DetailedAvailabilityResponse.CancellationPolicy?> {
		return arrayOfNulls(size)
	}


}
