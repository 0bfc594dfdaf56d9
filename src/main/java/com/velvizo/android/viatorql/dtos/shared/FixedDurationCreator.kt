/*
 * Rebuilds ItineraryDuration.Fixed from one Duration parcelable read with Fixed's class loader; if
 * that read returns null, the !! throws NullPointerException.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration.Fixed

public class FixedDurationCreator : Parcelable.Creator<Fixed> {
    public override final fun createFromParcel(parcel: Parcel): Fixed {
        return Fixed((parcel.readParcelable<Duration>(Fixed::class.java.classLoader))!!)
    }

    public override final fun newArray(size: Int): Array<Fixed?> = arrayOfNulls<Fixed>(size)
}
