/*
 * Rebuilds a Filter.TimeOfDay from a parcel by reading its ValueTags<FilterTimeOfDay> with the
 * parcelize creator and wrapping it. newArray returns an all-null array.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.velvizo.android.common.FilterTimeOfDay

class TimeOfDayCreator : Parcelable.Creator<Filter.TimeOfDay> {
    override fun createFromParcel(parcel: Parcel) = Filter.TimeOfDay(parcelableCreator<ValueTags<FilterTimeOfDay>>().createFromParcel(parcel))
    override fun newArray(size: Int) = arrayOfNulls<Filter.TimeOfDay?>(size)
}
