/*
 * Rebuilds a Filter.Duration from a parcel by reading a ValueTags with its CREATOR and casting it
 * to ValueTags<DurationTag>.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class DurationCreator : Parcelable.Creator<Filter.Duration> {
  override fun createFromParcel(parcel: Parcel): Filter.Duration =
      Filter.Duration(ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<DurationTag>)

  override fun newArray(size: Int): Array<Filter.Duration?> = arrayOfNulls(size)
}
