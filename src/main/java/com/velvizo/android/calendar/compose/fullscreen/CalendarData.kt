/*
 * Parcelable arguments for the full-screen calendar: optional available dates, an optional
 * selected range, two flags and the calling screen. Every field is written in declaration order.
 */
package com.velvizo.android.calendar.compose.fullscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate
import unnamed.AnalyticsScreenType
import unnamed.CalendarDataCreator

@Keep
public data class CalendarData(
  public val availableDates: List<LocalDate>? = null,
  public val selectedStartDate: LocalDate? = null,
  public val selectedEndDate: LocalDate? = null,
  public val singleDayMode: Boolean = true,
  public val isFromSearchBar: Boolean = false,
  public val callingScreen: AnalyticsScreenType,
) : Parcelable {
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // A 0/1 marker comes before the list so null and empty stay distinct; two dates write 1, 2,
    // then each date.
    if (availableDates == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt((availableDates).size)
      availableDates.forEach {
        dest.writeSerializable(it)
      }
    }
    dest.writeSerializable(selectedStartDate)
    dest.writeSerializable(selectedEndDate)
    // Booleans are written as ints, 1 for true.
    dest.writeInt(if (singleDayMode) 1 else 0)
    dest.writeInt(if (isFromSearchBar) 1 else 0)
    // The enum is written by name, so renaming a constant breaks reading older parcels.
    dest.writeString(callingScreen.name)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CalendarData> = CalendarDataCreator(20)
  }
}
