/*
 * Rebuilds a Filter.TimeOfDay from a parcel by reading a ValueTags with its CREATOR and casting
 * it, unchecked, to ValueTags<FilterTimeOfDay>. newArray returns null-filled arrays.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.FilterTimeOfDay

class TimeOfDayCreator : Parcelable.Creator<Filter.TimeOfDay> {
  override fun createFromParcel(parcel: Parcel): Filter.TimeOfDay =
      Filter.TimeOfDay(ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<FilterTimeOfDay>)

  override fun newArray(size: Int): Array<Filter.TimeOfDay?> = arrayOfNulls(size)
}
