/*
 * Holds an optional start and end date and writes both to a parcel as serializables, start first;
 * reading must follow the same order.
 */
package com.velvizo.android.calendar

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import unnamed.DispatchingParcelCreator

public data class DateSelection(
  public val startDate: LocalDate?,
  public val endDate: LocalDate?,
) : Parcelable {
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null date is written as a null serializable, so either end may be unset.
    dest.writeSerializable(startDate)
    dest.writeSerializable(endDate)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<DateSelection> = DispatchingParcelCreator(16)
  }
}
