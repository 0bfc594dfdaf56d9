package com.velvizo.android.calendar

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import unnamed.ParcelableCreator2

public data class LocalDateSelection(
  public val startDate: LocalDate?,
  public val endDate: LocalDate?,
) : Parcelable {
  /**
   * Computed once on first read without locking, so first reads must not race; excluded from
   * equals, hashCode and toString.
   */
  public val dayCount: Long? by lazy(LazyThreadSafetyMode.NONE) {
    // The whole days from start to end, or null if either date is unset; the 3rd to the 10th gives 7.
    startDate?.let { start -> endDate?.let { end -> ChronoUnit.DAYS.between(start, end) } }
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(startDate)
    dest.writeSerializable(endDate)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LocalDateSelection> = ParcelableCreator2(4)
  }
}
