/*
 * Rebuilds ItineraryDuration.Flexible from two Duration parcelables read one after the other with
 * Flexible's class loader and passed to the constructor in that order; if either read returns
 * null, the !! throws NullPointerException.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration.Flexible

public class FlexibleDurationCreator : Parcelable.Creator<Flexible> {
    public override final fun createFromParcel(parcel: Parcel): Flexible {
        return Flexible((parcel.readParcelable<Duration>(Flexible::class.java.classLoader))!!, (parcel.readParcelable<Duration>(Flexible::class.java.classLoader))!!)
    }

    public override final fun newArray(size: Int): Array<Flexible?> = arrayOfNulls<Flexible>(size)
}
