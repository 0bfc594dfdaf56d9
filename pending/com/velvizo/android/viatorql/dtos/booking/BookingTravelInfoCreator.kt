package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class BookingTravelInfoCreator :
  Parcelable.Creator<BookingTravelInfo> {
  /**
   * The order of reads must match the write order exactly. The four time values come through Java
   * serialization, and a null fails their casts.
   */
  override fun createFromParcel(parcel: Parcel): BookingTravelInfo = BookingTravelInfo(
    startTimeInLocalTime = (parcel.readSerializable() as java.time.OffsetDateTime),
    timeZone = (parcel.readSerializable() as java.time.ZoneId),
    endTimeInLocalTime = (parcel.readSerializable() as java.time.OffsetDateTime),
    updatedAt = (parcel.readSerializable() as java.time.OffsetDateTime),
    duration = (parcel.readParcelable(BookingTravelInfo::class.java.classLoader))!!,
    boardPoints = run {
      // Each list is count-prefixed, and a count of 0 gives an empty list.
      val size = parcel.readInt()
      val list = ArrayList<BookingTravelInfo.TravelPoint>(size)
      var i = 0
      // each call reads one point into the list and returns the next index
      while (i != size) i = run { list.add(BookingTravelInfo.TravelPoint.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    },
    dropoffPoints = run {
      // Drop-off points use the same layout as board points, read right after them.
      val size = parcel.readInt()
      val list = ArrayList<BookingTravelInfo.TravelPoint>(size)
      var i = 0
      while (i != size) i = run { list.add(BookingTravelInfo.TravelPoint.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    },
    isFlexible = (parcel.readInt() != 0),
    isOpenEnded = (parcel.readInt() != 0),
    isPublic = (parcel.readInt() != 0),
    isRequired = (parcel.readInt() != 0),
    notes = parcel.readString()!!
    )

  override fun newArray(size: Int): Array<BookingTravelInfo?> = arrayOfNulls<BookingTravelInfo?>(size)
}
