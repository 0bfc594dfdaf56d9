/*
 * Restores Filter.Duration from a Parcel. Its whole parcel form is one ValueTags<DurationTag?>,
 * which is read at the current position and then wrapped.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FilterDurationCreator : Parcelable.Creator<Filter.Duration> {
    override fun createFromParcel(parcel: Parcel): Filter.Duration {
        return Filter.Duration(parcelableCreator<ValueTags<DurationTag?>>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Duration?> {
        return arrayOfNulls(size)
    }
}
