/*
 * Rebuilds a BookingTravelInfo from a Parcel by reading each field in a fixed order that must
 * match how the parcel was written. Each of the two lists of travel points is stored as a count
 * followed by that many points, and each point is decoded through the TravelPoint creator.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class BookingTravelInfoCreator :
  Parcelable.Creator<BookingTravelInfo> {
  /**
   * openingHour, closingHour, duration and stashedStartPointRawText may come back null. dateTime
   * and timeZone are cast to non-null types, so a null there throws.
   */
  override fun createFromParcel(parcel: Parcel): BookingTravelInfo = BookingTravelInfo(
    dateTime = (parcel.readSerializable() as java.time.OffsetDateTime),
    timeZone = (parcel.readSerializable() as java.time.ZoneId),
    openingHour = (parcel.readSerializable() as java.time.OffsetDateTime?),
    closingHour = (parcel.readSerializable() as java.time.OffsetDateTime?),
    duration = parcel.readParcelable(BookingTravelInfo::class.java.classLoader),
    startPoints = run {
      // The count is read before any point. With 0 the loop never runs and the list is empty; with
      // 3 it reads exactly three points.
      val size = parcel.readInt()
      val list = ArrayList<BookingTravelInfo.TravelPoint>(size)
      var i = 0
      // each call reads one point into the list and returns the next index
      while (i != size) i = run { list.add(BookingTravelInfo.TravelPoint.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    },
    endPoints = run {
      // endPoints are read straight after startPoints. Swapping the two reads would shift every
      // later field out of step.
      val size = parcel.readInt()
      val list = ArrayList<BookingTravelInfo.TravelPoint>(size)
      var i = 0
      while (i != size) i = run { list.add(BookingTravelInfo.TravelPoint.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    },
    canUseAnyStartPoint = (parcel.readInt() != 0),
    pickupLocationAvailable = (parcel.readInt() != 0),
    pickupLocationSelected = (parcel.readInt() != 0),
    displayDateOnly = (parcel.readInt() != 0),
    stashedStartPointRawText = parcel.readString()
    )

  override fun newArray(size: Int): Array<BookingTravelInfo?> = arrayOfNulls<BookingTravelInfo?>(size)
}
